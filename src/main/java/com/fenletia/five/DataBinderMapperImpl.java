/*
 * Connects this app's 23 layout resources to their binding classes for the androidx data binding
 * library. A layout resource id is first turned into a local number from 1 to 23 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case in getDataBinder, which checks the
 * root view's tag string before it builds the binding. getLayoutId goes the other way, from a tag
 * string to a layout resource id, and convertBrIdToString turns BR variable ids into their names.
 * All tables are static: the outer one is filled when this class loads, and each nested holder's
 * table is filled on first use of its field.
 */
package com.fenletia.five;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.databinding.ActivityAudioExtractBindingImpl;
import com.fenletia.five.databinding.ActivityAudioListBindingImpl;
import com.fenletia.five.databinding.ActivityAudioNoiseBindingImpl;
import com.fenletia.five.databinding.ActivityAudioToTextBindingImpl;
import com.fenletia.five.databinding.ActivityBlendBindingImpl;
import com.fenletia.five.databinding.ActivityCroppingBindingImpl;
import com.fenletia.five.databinding.ActivityLauncherBindingImpl;
import com.fenletia.five.databinding.ActivityMainBindingImpl;
import com.fenletia.five.databinding.ActivityMoreDefBindingImpl;
import com.fenletia.five.databinding.ActivityRecorderBindingImpl;
import com.fenletia.five.databinding.ActivitySplicingBindingImpl;
import com.fenletia.five.databinding.ActivityStereoBindingImpl;
import com.fenletia.five.databinding.ActivityTextAudioBindingImpl;
import com.fenletia.five.databinding.ActivityVariableSpeedBindingImpl;
import com.fenletia.five.databinding.ActivityVipBindingImpl;
import com.fenletia.five.databinding.ActivityVipPayBindingImpl;
import com.fenletia.five.databinding.ActivityVolumeAdjustBindingImpl;
import com.fenletia.five.databinding.FraBodyThree1BindingImpl;
import com.fenletia.five.databinding.FraListAudioBindingImpl;
import com.fenletia.five.databinding.FraMainMyBindingImpl;
import com.fenletia.five.databinding.FraMainOneBindingImpl;
import com.fenletia.five.databinding.FraMainThreeBindingImpl;
import com.fenletia.five.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework passes in a layout id plus the inflated views. A null result means this mapper has
 * no binding for that layout; an exception means the layout is known but its root view has a
 * missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks. The "> 0"
     * tests in both getDataBinder overloads use that 0 to mean "not a layout of this mapper".
     */
    private static final int LAYOUT_ACTIVITYAUDIOEXTRACT = 1;
    private static final int LAYOUT_ACTIVITYAUDIOLIST = 2;
    private static final int LAYOUT_ACTIVITYAUDIONOISE = 3;
    private static final int LAYOUT_ACTIVITYAUDIOTOTEXT = 4;
    private static final int LAYOUT_ACTIVITYBLEND = 5;
    private static final int LAYOUT_ACTIVITYCROPPING = 6;
    private static final int LAYOUT_ACTIVITYLAUNCHER = 7;
    private static final int LAYOUT_ACTIVITYMAIN = 8;
    private static final int LAYOUT_ACTIVITYMOREDEF = 9;
    private static final int LAYOUT_ACTIVITYRECORDER = 10;
    private static final int LAYOUT_ACTIVITYSPLICING = 11;
    private static final int LAYOUT_ACTIVITYSTEREO = 12;
    private static final int LAYOUT_ACTIVITYTEXTAUDIO = 13;
    private static final int LAYOUT_ACTIVITYVARIABLESPEED = 14;
    private static final int LAYOUT_ACTIVITYVIP = 15;
    private static final int LAYOUT_ACTIVITYVIPPAY = 16;
    private static final int LAYOUT_ACTIVITYVOLUMEADJUST = 17;
    private static final int LAYOUT_FRABODYTHREE1 = 18;
    private static final int LAYOUT_FRALISTAUDIO = 19;
    private static final int LAYOUT_FRAMAINMY = 20;
    private static final int LAYOUT_FRAMAINONE = 21;
    private static final int LAYOUT_FRAMAINTHREE = 22;
    private static final int LAYOUT_FRAMAINTWO = 23;
    /**
     * Keyed by layout resource id with a local number as the value. The capacity of 23 equals the
     * number of puts below, so filling it never needs to grow the arrays.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each local number is also the case label that builds the matching binding in
        // getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_extract, LAYOUT_ACTIVITYAUDIOEXTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_noise, LAYOUT_ACTIVITYAUDIONOISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_to_text, LAYOUT_ACTIVITYAUDIOTOTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blend, LAYOUT_ACTIVITYBLEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cropping, LAYOUT_ACTIVITYCROPPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_def, LAYOUT_ACTIVITYMOREDEF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorder, LAYOUT_ACTIVITYRECORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splicing, LAYOUT_ACTIVITYSPLICING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stereo, LAYOUT_ACTIVITYSTEREO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_audio, LAYOUT_ACTIVITYTEXTAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_variable_speed, LAYOUT_ACTIVITYVARIABLESPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volume_adjust, LAYOUT_ACTIVITYVOLUMEADJUST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_body_three_1, LAYOUT_FRABODYTHREE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_list_audio, LAYOUT_FRALISTAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
        // Adding a layout needs four edits kept in step: a constant above, a put here, a case in
        // getDataBinder, and a tag entry in InnerLayoutIdLookup. If one is missing, that layout
        // resolves in one direction only.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    }

    /**
     * Builds the binding for a single root view. Example: a layoutId of R.layout.activity_main
     * maps to local 8, and case 8 needs the tag to equal "layout/activity_main_0". It then returns
     * an ActivityMainBindingImpl; any other tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table gives 0, which skips the whole block and returns
        // null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before the switch, so a known layout whose root has no tag always
            // throws RuntimeException and never falls through to null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYAUDIOEXTRACT:
                    // The equals call is made on the literal, so the tag is never dereferenced
                    // here. A tag that is not an equal String, for example another object type,
                    // fails the test and reaches the throw.
                    if ("layout/activity_audio_extract_0".equals(tag)) {
                        return new ActivityAudioExtractBindingImpl(component, view);
                    }
                    // Naming the received tag in the message shows which layout's root was
                    // actually handed in with this layout id.
                    throw new IllegalArgumentException("The tag for activity_audio_extract is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYAUDIOLIST:
                    if ("layout/activity_audio_list_0".equals(tag)) {
                        return new ActivityAudioListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYAUDIONOISE:
                    if ("layout/activity_audio_noise_0".equals(tag)) {
                        return new ActivityAudioNoiseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_audio_noise is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYAUDIOTOTEXT:
                    if ("layout/activity_audio_to_text_0".equals(tag)) {
                        return new ActivityAudioToTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_audio_to_text is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYBLEND:
                    if ("layout/activity_blend_0".equals(tag)) {
                        return new ActivityBlendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_blend is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCROPPING:
                    if ("layout/activity_cropping_0".equals(tag)) {
                        return new ActivityCroppingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cropping is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLAUNCHER:
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMOREDEF:
                    if ("layout/activity_more_def_0".equals(tag)) {
                        return new ActivityMoreDefBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_more_def is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYRECORDER:
                    if ("layout/activity_recorder_0".equals(tag)) {
                        return new ActivityRecorderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recorder is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSPLICING:
                    if ("layout/activity_splicing_0".equals(tag)) {
                        return new ActivitySplicingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splicing is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSTEREO:
                    if ("layout/activity_stereo_0".equals(tag)) {
                        return new ActivityStereoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stereo is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYTEXTAUDIO:
                    if ("layout/activity_text_audio_0".equals(tag)) {
                        return new ActivityTextAudioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_text_audio is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVARIABLESPEED:
                    if ("layout/activity_variable_speed_0".equals(tag)) {
                        return new ActivityVariableSpeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_variable_speed is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVIP:
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVIPPAY:
                    if ("layout/activity_vip_pay_0".equals(tag)) {
                        return new ActivityVipPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVOLUMEADJUST:
                    if ("layout/activity_volume_adjust_0".equals(tag)) {
                        return new ActivityVolumeAdjustBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_volume_adjust is invalid. Received: " + tag);
                // The tag is the layout name followed by "_0", so fra_body_three_1 becomes
                // "fra_body_three_1_0".
                case LAYOUT_FRABODYTHREE1:
                    if ("layout/fra_body_three_1_0".equals(tag)) {
                        return new FraBodyThree1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_body_three_1 is invalid. Received: " + tag);
                case LAYOUT_FRALISTAUDIO:
                    if ("layout/fra_list_audio_0".equals(tag)) {
                        return new FraListAudioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_list_audio is invalid. Received: " + tag);
                case LAYOUT_FRAMAINMY:
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                case LAYOUT_FRAMAINONE:
                    if ("layout/fra_main_one_0".equals(tag)) {
                        return new FraMainOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
                case LAYOUT_FRAMAINTHREE:
                    if ("layout/fra_main_three_0".equals(tag)) {
                        return new FraMainThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
                case LAYOUT_FRAMAINTWO:
                    if ("layout/fra_main_two_0".equals(tag)) {
                        return new FraMainTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
                // Every value put into INTERNAL_LAYOUT_ID_LOOKUP has its own case, so this branch
                // is reached only if a positive local number with no case were added to the table.
                default:
                    return null;
            }
        }
        // Reached when the layout id is not in the table. The null result tells the caller this
        // mapper does not handle that layout.
        return null;
    }

    /**
     * Overload for a layout inflated as an array of root views. It never builds a binding: it
     * returns null for a null or empty array, for an unknown layout, and for a known layout whose
     * first view has a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if (view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read. For a known layout, a missing tag there throws
            // the same RuntimeException as the single-view overload.
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a root-view tag back into a layout resource id. Example: "layout/activity_vip_0" gives
     * R.layout.activity_vip, while "layout/activity_vip" without the "_0" suffix, or a null tag,
     * gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The short-circuit means the lookup runs only for a non-null tag, and tmpVal is assigned
        // only in that case. Unboxing at the return happens only after tmpVal has been checked for
        // null, so an unknown tag returns 0 and does not throw.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than the two registered below, so callers
        // get null for an unknown BR id.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns the library's base-adapters mapper first, then a second mapper from another library
     * package. Each call creates new instances of both.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose static block runs on the first read of sKeys. So the BR name table is
     * built only when convertBrIdToString is first called.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            sKeys = new SparseArray<>(2);
            // BR._all is 0 and BR.onClickListener is 1, so these two puts cover every id declared
            // in BR.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.onClickListener, "onClickListener");
        }
    }

    /**
     * Holder class, filled on first use by getLayoutId. With a capacity of 23, HashMap sizes its
     * table to 32, and at the default load factor of 0.75 the resize threshold is 24. All 23
     * entries therefore fit without rehashing.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(23);

        static {
            // These keys must be the same strings that getDataBinder compares against. If they
            // differ, getLayoutId returns 0 for a tag that getDataBinder accepts, or the reverse.
            sKeys.put("layout/activity_audio_extract_0", R.layout.activity_audio_extract);
            sKeys.put("layout/activity_audio_list_0", R.layout.activity_audio_list);
            sKeys.put("layout/activity_audio_noise_0", R.layout.activity_audio_noise);
            sKeys.put("layout/activity_audio_to_text_0", R.layout.activity_audio_to_text);
            sKeys.put("layout/activity_blend_0", R.layout.activity_blend);
            sKeys.put("layout/activity_cropping_0", R.layout.activity_cropping);
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_more_def_0", R.layout.activity_more_def);
            sKeys.put("layout/activity_recorder_0", R.layout.activity_recorder);
            sKeys.put("layout/activity_splicing_0", R.layout.activity_splicing);
            sKeys.put("layout/activity_stereo_0", R.layout.activity_stereo);
            sKeys.put("layout/activity_text_audio_0", R.layout.activity_text_audio);
            sKeys.put("layout/activity_variable_speed_0", R.layout.activity_variable_speed);
            sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
            sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
            sKeys.put("layout/activity_volume_adjust_0", R.layout.activity_volume_adjust);
            sKeys.put("layout/fra_body_three_1_0", R.layout.fra_body_three_1);
            sKeys.put("layout/fra_list_audio_0", R.layout.fra_list_audio);
            sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
            sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
            sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
            sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
        }
    }
}
