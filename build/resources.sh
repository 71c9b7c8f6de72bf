#!/usr/bin/env bash
# Unzips each AAR's classes into the class path and links every res/ folder with Debian's aapt (v1)
# into one resource apk and the R classes, then points Robolectric at them.
# Usage: build/resources.sh <maven build directory>
set -euo pipefail
target=$(realpath -m "$1")
base=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aar"
work="$target/aapt"
gen="$target/generated-sources/r"
rm -rf "$work" "$gen"
mkdir -p "$work/res" "$gen" "$target/classes" "$target/test-aar-classes" "$target/test-classes/com/android/tools"

packages=()
resdirs=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$work/aar/$name"
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        if [ "$name" = monitor ]; then out="$target/test-aar-classes"; else out="$target/classes"; fi
        unzip -qo "$dir/classes.jar" -d "$out"
    fi
    [ "$name" = monitor ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        copy="$work/res/$name"
        cp -r "$dir/res" "$copy"
        # The four edits that aapt v1 needs on the libraries' resources.
        find "$copy" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r python3 "$base/build/fix_values.py"
        find "$copy" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
        packages+=("$pkg")
        resdirs+=("$copy")
    fi
done

args=(package -f -m --auto-add-overlay
      -M "$base/src/main/AndroidManifest.xml"
      -I /usr/share/android-framework-res/framework-res.apk
      -S "$base/src/main/res")
[ -d "$base/stubs/res" ] && args+=(-S "$base/stubs/res")
for r in "${resdirs[@]}"; do args+=(-S "$r"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
args+=(--extra-packages "$extra" -F "$target/resources.ap_" -J "$gen")
aapt "${args[@]}"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.fenletia.five
EOF
