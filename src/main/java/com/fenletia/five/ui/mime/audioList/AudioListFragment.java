/*
 * Loads device audio from MediaStore on an IO thread. On the main thread it then replaces audios
 * and the adapter's rows with the result, and shows tv_warn only when the list is empty. A tap
 * marks that row, redraws the list and passes the matching entity to the hosting
 * AudioListActivity, so this fragment works only inside that activity.
 */
package com.fenletia.five.ui.mime.audioList;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletia.five.R;
import com.fenletia.five.databinding.FraListAudioBinding;
import com.fenletia.five.ui.adapter.AudioListAdapder;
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
 * 本地音频（MediaStore）
 */
public class AudioListFragment extends BaseFragment<FraListAudioBinding, BasePresenter> {

    private AudioListAdapder adapter;
    /**
     * Starts empty and is replaced wholesale when the query returns, so a tap position indexes the
     * same list the adapter shows.
     */
    private List<AudioItemBaseEntity> audios = new ArrayList<>();

    public static AudioListFragment newInstance() {
        return new AudioListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list_audio;
    }

    @Override
    public void initView() {
        adapter = new AudioListAdapder(mContext, new ArrayList<>(), R.layout.item_audio_list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                adapter.setSe(position);
                // A full refresh also redraws the previously marked row as unmarked.
                adapter.notifyDataSetChanged();
                ((AudioListActivity) mContext).setAudio(audios.get(position));
            }
        });
        // The query blocks, so it runs on Schedulers.io().
        Observable.create(e -> {
            e.onNext(queryAudio());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> {
            audios = (List<AudioItemBaseEntity>) obj;
            adapter.addAllAndClear(audios);
            binding.tvWarn.setVisibility(audios.size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    private List<AudioItemBaseEntity> queryAudio() {
        List<AudioItemBaseEntity> list = new ArrayList<>();
        // The projection order fixes the column indexes read below: 0 is the path, 1 the title, 2
        // the duration and 3 the modified date. Results come newest first.
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_MODIFIED},
                null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list, which leads to the warning being shown.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                AudioItemBaseEntity entity = new AudioItemBaseEntity();
                entity.setUrl(path);
                entity.setTitle(cursor.getString(1));
                // MediaStore durations are in milliseconds and are stored here as text.
                entity.setDuration(String.valueOf(cursor.getLong(2)));
                //秒转毫秒
                entity.setLastModified(cursor.getLong(3) * 1000);
                // Takes the extension after the last dot: "/music/a.mp3" gives "mp3". With no dot,
                // lastIndexOf returns -1 and the whole path is kept.
                entity.setType(path.substring(path.lastIndexOf(".") + 1));
                list.add(entity);
            }
            cursor.close();
        }
        return list;
    }
}
