/*
 * Hosts four fragments in a ViewPager2 and keeps a row of four radio buttons in step with the
 * current page. Checking a button moves the pager, and swiping to a page checks the matching
 * button. The fragment list and the button list are filled in the same order, so a list index
 * equals a page position. Other code can call showSound to lock swiping and show an overlay, toOne
 * to jump to the first page, and getItemId to read the current page.
 */
package com.fenletia.five.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.fenletia.five.R;
import com.fenletia.five.databinding.ActivityMainBinding;
import com.fenletia.five.ui.adapter.MainPager2Adapter;
import com.fenletia.five.ui.mime.main.fra.MyMainFragment;
import com.fenletia.five.ui.mime.main.fra.OneMainFragment;
import com.fenletia.five.ui.mime.main.fra.ThreeMainFragment;
import com.fenletia.five.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View{

    /**
     * Indexed by page position: onPageSelected looks up the button to check with the pager
     * position, so this order must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList= new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {

        // The overlay that showSound(false) makes visible answers a tap with a short toast and
        // nothing else.
        binding.clSounding.setOnClickListener(view -> ToastUtils.showShort(R.string.sounding));

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext,mFragmentList);
        // With only four pages, a limit of 4 keeps every other page laid out on either side, so
        // switching tabs does not rebuild the pages.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // The listener is detached first so that checking the button does not call
                // setCurrentItem again for the page that was just selected, and it is reattached
                // afterwards.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);


        // The pager neither saves nor restores its own state, such as its current item, when the
        // activity is recreated.
        binding.mainPage.setSaveEnabled(false);

        VTBEventMgr.getInstance().statEventFirst(this);
    }

    /**
     * true re-enables swiping and hides the overlay with INVISIBLE, which keeps its layout space.
     * false locks swiping and shows the overlay, but the radio buttons still call setCurrentItem.
     */
    public void showSound(boolean flag){
        if(flag){
            binding.mainPage.setUserInputEnabled(true);
            binding.clSounding.setVisibility(View.INVISIBLE);
        }else{
            binding.mainPage.setUserInputEnabled(false);
            binding.clSounding.setVisibility(View.VISIBLE);
        }
    }

    public void toOne(){
        binding.mainPage.setCurrentItem(0);
    }

    /**
     * Returns the pager position, 0 to 3, not a view id.
     */
    public int getItemId(){
        return binding.mainPage.getCurrentItem();
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button becoming checked acts, so the unchecked event of the previously
            // selected button is ignored. rb_one maps to page 0 and rb_my to page 3. A button with
            // any other id does nothing.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }

            }
        }
    };

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isAvailable) {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
