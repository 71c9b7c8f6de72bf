"""Rewrites library values files in place so that Debian's aapt (v1) accepts them:
<id name="x"/> becomes <item type="id" name="x"/>; format="..." is dropped from <attr name="android:...">
inside a declare-styleable; an attr listed twice in one declare-styleable is kept once."""
import re
import sys

ID = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def fix_styleable(match):
    seen = set()

    def attr(m):
        name = m.group(1)
        if name in seen:
            return ''
        seen.add(name)
        text = m.group(0)
        if name.startswith('android:'):
            text = re.sub(r'\s+format="[^"]*"', '', text)
        return text

    return match.group(1) + ATTR.sub(attr, match.group(2)) + match.group(3)


for path in sys.argv[1:]:
    with open(path, encoding='utf-8') as f:
        text = f.read()
    fixed = STYLEABLE.sub(fix_styleable, ID.sub(r'<item type="id" name="\1"/>', text))
    if fixed != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(fixed)
