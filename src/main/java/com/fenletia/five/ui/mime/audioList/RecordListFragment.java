/*
 * Works like the local-audio page but reads from the database: RecordDao.queryType with
 * VtbConstants.RECORD_TYPES runs on an IO thread, the results are shown on the main thread, and
 * tv_warn appears when none come back. AudioListActivity takes an AudioItemBaseEntity, so a tapped
 * RecordEntity is copied field by field into a new one before it is handed over.
 */
package com.fenletia.five.ui.mime.audioList;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletia.five.R;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.databinding.FraListAudioBinding;
import com.fenletia.five.entitys.RecordEntity;
import com.fenletia.five.ui.adapter.AudioListTwoAdapder;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 我的作品（已保存的记录）
 */
public class RecordListFragment extends BaseFragment<FraListAudioBinding, BasePresenter> {

    private AudioListTwoAdapder adapter;
    /**
     * Holds the loaded records so a tap position maps back to the RecordEntity the adapter shows.
     */
    private List<RecordEntity> records = new ArrayList<>();

    public static RecordListFragment newInstance() {
        return new RecordListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list_audio;
    }

    @Override
    public void initView() {
        adapter = new AudioListTwoAdapder(mContext, new ArrayList<>(), R.layout.item_audio_list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                adapter.setSe(position);
                adapter.notifyDataSetChanged();
                RecordEntity record = records.get(position);
                String path = record.getPath();
                // A new entity is built on each tap, so the activity's later edits during format
                // conversion never touch the stored record.
                AudioItemBaseEntity entity = new AudioItemBaseEntity();
                entity.setUrl(path);
                entity.setTitle(record.getName());
                // Duration text and the createTime milliseconds carry over unchanged. The type
                // comes from the path's extension, as in AudioListFragment.
                entity.setDuration(record.getDuration());
                entity.setLastModified(record.getCreateTime());
                entity.setType(path.substring(path.lastIndexOf(".") + 1));
                ((AudioListActivity) mContext).setAudio(entity);
            }
        });
        // The database query runs on Schedulers.io() to keep it off the main thread.
        Observable.create(e -> {
            e.onNext(DatabaseManager.getInstance(mContext).getRecordDao().queryType(VtbConstants.RECORD_TYPES));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> {
            records = (List<RecordEntity>) obj;
            adapter.addAllAndClear(records);
            binding.tvWarn.setVisibility(records.size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
