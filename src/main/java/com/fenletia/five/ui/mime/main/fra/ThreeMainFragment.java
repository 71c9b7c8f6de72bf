/*
 * Shows the saved records from the database, filters them by name, and offers a popup of actions
 * on one record: open it in another tool, rename, share, delete or convert it. getRecordList
 * queries on an io thread and then replaces entityList and the adapter rows on the main thread;
 * onResume calls it with an empty filter, and the search box calls it with its text. draftClick
 * stores the tapped row's index in entityItem and shows popupWindow. popWinOnClick reads that
 * index for every action and then dismisses the popup. Conversion goes from a confirm dialog to a
 * format picker, then runs ffmpeg on an io thread, saves the output as a new record and opens it.
 */
package com.fenletia.five.ui.mime.main.fra;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.fenletia.five.R;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.databinding.FraMainThreeBinding;
import com.fenletia.five.entitys.RecordEntity;
import com.fenletia.five.ui.adapter.CourseListAdapter;
import com.fenletia.five.ui.mime.banzou.AudioNoiseActivity;
import com.fenletia.five.ui.mime.banzou.AudioShowActivity;
import com.fenletia.five.ui.mime.blend.BlendActivity;
import com.fenletia.five.ui.mime.cropping.CroppingActivity;
import com.fenletia.five.ui.mime.main.MainActivity;
import com.fenletia.five.ui.mime.text.AudioToTextActivity;
import com.fenletia.five.utils.FileUtils;
import com.fenletia.five.utils.ShareUtils;
import com.fenletia.five.utils.VTBStringUtils;
import com.fenletia.five.utils.VTBTimeUtils;
import com.fenletia.five.widget.dialog.FileNameInputDialog;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Tab listing saved audio records of the types in VtbConstants.RECORD_TYPES, with a name search and
 * a full-screen popup of per-record actions. Every popup action works on entityList.get(entityItem).
 */
public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * Adapter for the RecyclerView; after each load and after a delete, it is refilled from
     * entityList with addAllAndClear.
     */
    private CourseListAdapter listAdapter;
    /**
     * The rows as last loaded, possibly filtered. entityItem indexes into it, so its order must
     * match the adapter's rows.
     */
    private List<RecordEntity> entityList = new ArrayList<>();

    private PopupWindow popupWindow;

    /**
     * Index of the row whose popup was opened. draftClick sets it. The popup actions, the format
     * picker and the rename OK listener read it only when they run, so they act on the row chosen
     * last.
     */
    private int entityItem = 0;
    private SimpleDateFormat Sdf = new SimpleDateFormat("yyyy年MM月dd日_HH:mm:ss");

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        // The picker, builder and dialog are made once here and reused. The rename action sets a
        // new name and OK listener on nameBuilder each time, before it shows nameDialog.
        pop = new SingleSelectedPop(mContext);
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();

        // The adapter starts with the empty entityList; rows arrive when getRecordList's result is
        // delivered.
        listAdapter = new CourseListAdapter(mContext, R.layout.item_record_list, entityList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvThreeRecordShow.setLayoutManager(linearLayoutManager);
        binding.rvThreeRecordShow.setAdapter(listAdapter);
        // Both the search action and the unspecified action (reported for an Enter key) start a
        // query. The soft keyboard's search key passes no event; of a key press only the key-down
        // event runs it, so a press that also delivers key-up queries once.
        binding.etSelect.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    getRecordList(binding.etSelect.getText().toString());
                    return true;
                }
            }
            return false;
        });

        // Builds popupWindow, which draftClick shows, so this must run before any row can be
        // tapped.
        popInit();

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);

    }


    @Override
    public void bindEvent() {
        // The data-binding click listener sends every bound click to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Casts mContext to MainActivity and calls toOne. A host of any other type throws a
            // ClassCastException.
            case R.id.iv_three_add:
                ((MainActivity) mContext).toOne();
                break;
        }
    }

    /**
     * Loads every row of the types in VtbConstants.RECORD_TYPES on the io thread and keeps those
     * whose name contains str. A null or empty str keeps all rows. The result replaces entityList on the main thread.
     */
    private void getRecordList(String str) {
        // Emits one list from the io thread. The subscriber below copies it into entityList on the
        // main thread.
        Observable.create(e -> {
            List<RecordEntity> recordEntities = DatabaseManager.getInstance(mContext).getRecordDao().queryType(VtbConstants.RECORD_TYPES);
            List<RecordEntity> records = new ArrayList<>();
            // A non-empty filter keeps only names that contain it, with case-sensitive
            // String.contains. For example, "ab" keeps "rab.aac" but not "a_b.aac". An empty
            // filter or an empty result list copies everything unchanged.
            if (str != null && !str.isEmpty() && recordEntities.size() > 0) {
                for (RecordEntity recordEntity : recordEntities) {
                    String name = recordEntity.getName();
                    if (name.contains(str)) {
                        records.add(recordEntity);
                    }
                    Log.i("contains", "str:" + str + "\tname:" + name);
                }
            } else {
                records.addAll(recordEntities);
            }

            // Logs at most the first ten records, whatever the list size.
            for (int i = 0; i < records.size() && i < 10; i++) {
                Log.i("duration[" + i + "]", records.get(i).toString());
            }
            Log.i("duration", records.size() + "");
            e.onNext(records);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> {
            hideLoadingDialog();
            if (obj != null) {
                // Clearing and refilling keeps the same list object, which draftClick indices and
                // popWinOnClick depend on.
                entityList.clear();
                entityList.addAll((List<RecordEntity>) obj);
                listAdapter.addAllAndClear(entityList);
                // Reattaches the row callback after each refill, so taps reach draftClick.
                listAdapter.setDraftClick(draftClick);
                // The empty-state view shows only when no row matched. INVISIBLE keeps its layout
                // space while hidden.
                if (entityList.size() > 0) {
                    binding.clDataNull.setVisibility(View.INVISIBLE);
                } else {
                    binding.clDataNull.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called by the adapter with a row index. The popup fills the screen (MATCH_PARENT on both
     * sides), so where it is anchored on mContentView has little visible effect.
     */
    CourseListAdapter.DraftClick draftClick = entityItem -> {

        this.entityItem = entityItem;
        popupWindow.showAsDropDown(mContentView);
    };


    /**
     * Inflates the action menu and sends all ten clickable views to the one popWinOnClick, which
     * tells them apart by view id.
     */
    private void popInit() {
        View inflate_play = LayoutInflater.from(mContext).inflate(R.layout.pop_record_admin_menu, null);
        inflate_play.findViewById(R.id.view_background).setOnClickListener(popWinOnClick);
        inflate_play.findViewById(R.id.iv_pop_back).setOnClickListener(popWinOnClick);
        inflate_play.findViewById(R.id.iv_media_it1).setOnClickListener(popWinOnClick);
        inflate_play.findViewById(R.id.iv_media_it2).setOnClickListener(popWinOnClick);
        inflate_play.findViewById(R.id.iv_media_it3).setOnClickListener(popWinOnClick);
        inflate_play.findViewById(R.id.iv_media_it4).setOnClickListener(popWinOnClick);
        inflate_play.findViewById(R.id.iv_media_it5).setOnClickListener(popWinOnClick);
        inflate_play.findViewById(R.id.iv_media_it6).setOnClickListener(popWinOnClick);
        inflate_play.findViewById(R.id.iv_media_it7).setOnClickListener(popWinOnClick);
        inflate_play.findViewById(R.id.iv_media_it8).setOnClickListener(popWinOnClick);

        // Focusable, so the popup takes touch and key input, and the back key can close it.
        popupWindow = new PopupWindow(inflate_play, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);

    }

    private View.OnClickListener popWinOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every action reads the current record first; a stale entityItem past the list's end
            // would throw here before any case runs.
            Bundle bundle = new Bundle();
            Log.i("entityList", entityList.get(entityItem).getPath() + "\t\t" + entityList.get(entityItem).getName() + "\t\t" + entityList.get(entityItem).getDuration());
            bundle.putString("path", entityList.get(entityItem).getPath());
            // view_background and iv_pop_back match no case, so they only reach the dismiss below.
            switch (v.getId()) {
                case R.id.iv_media_it1:
                    skipAct(CroppingActivity.class, bundle);
                    break;

                case R.id.iv_media_it2:
                    // Only the blend screen also gets "duration": the string form of
                    // VTBStringUtils.getLocalVideoDuration for the record's path.
                    bundle.putString("duration", VTBStringUtils.getLocalVideoDuration(entityList.get(entityItem).getPath()) + "");
                    skipAct(BlendActivity.class, bundle);
                    break;

                case R.id.iv_media_it3:
                    skipAct(AudioNoiseActivity.class, bundle);
                    break;

                case R.id.iv_media_it4:
                    // Conversion asks for confirmation and a target format before
                    // startTransformation runs.
                    funNext("type_transformation");
                    break;

                case R.id.iv_media_it5:
                    skipAct(AudioToTextActivity.class, bundle);
                    break;

                case R.id.iv_media_it6:
                    // The name box shows the name without the old path's extension, and the new name
                    // keeps that extension. For example "/x/rec.aac" renamed to "talk" becomes
                    // "/x/talk.aac" in the same folder.
                    String path = entityList.get(entityItem).getPath();
                    // The second argument is the text after the last dot of the path. The OK
                    // listener receives the typed name as n.
                    nameBuilder.setName(entityList.get(entityItem).getName(), path.substring(path.lastIndexOf(".") + 1)).setOkListener((view, id, n) -> {
                        String oldPath = entityList.get(entityItem).getPath();
                        File oldFile = new File(oldPath);
                        String dir = oldFile.getParent();
                        String suffix = oldPath.substring(oldPath.lastIndexOf("."));
                        File newFile = new File(dir, n + suffix);
                        // The record and its row change only when the rename succeeds. On failure
                        // the dialog gives no message.
                        boolean saveRecord = saveRecordAudio(oldFile, newFile);
                        String newPath = newFile.getPath();
                        Log.i("entityList", entityList.toString() + "\n");
                        if (saveRecord) {
                            // Passes the record and new path to VTBStringUtils.upData, then
                            // redraws only that row.
                            VTBStringUtils.upData(mContext, entityList.get(entityItem), newPath);
                            listAdapter.notifyItemChanged(entityItem);
                        }
                    });
                    nameDialog.show();

                    break;

                case R.id.iv_media_it7:
                    File file = new File(entityList.get(entityItem).getPath());
                    // Sharing goes ahead only for a file still on disk; otherwise the toast says
                    // the file to share does not exist.
                    if (file.exists()) {
                        ShareUtils.shareFile(mContext, file.getPath());
                    } else {
                        Toast.makeText(mContext, "分享文件不存在", Toast.LENGTH_SHORT).show();
                        Log.i("iv_media_it7", file.getPath() + "");
                    }
                    break;

                case R.id.iv_media_it8:
                    // Deletes the file and then the database row, both while entityItem still
                    // points at the record. Only after that is it removed from the list and the
                    // adapter refilled, so every row after it moves up one.
                    VtbFileUtil.delete(entityList.get(entityItem).getPath());
                    DatabaseManager.getInstance(mContext).getRecordDao().delete(entityList.get(entityItem));
                    entityList.remove(entityItem);
                    listAdapter.addAllAndClear(entityList);
                    break;


            }
            // Every click ends here, so the popup closes even after another screen has been
            // opened.
            popupWindow.dismiss();

        }
    };


    private SingleSelectedPop pop;
    private FileNameInputDialog nameDialog;
    private FileNameInputDialog.Builder nameBuilder;

    /**
     * After confirmation, only the id "type_transformation" does anything; any other id closes the
     * dialog with no effect.
     */
    private void funNext(String id) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始格式转换", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                if ("type_transformation".equals(id)) {
                    // The format list comes from VtbConstants. The chosen entry's key is used as
                    // both the file extension and the ffmpeg format choice below.
                    pop.showPop(mContentView, VtbConstants.getFormatList(), null, new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View view, int position, Object o) {
                            SingleSelectedEntity selectedEntity = (SingleSelectedEntity) o;
                            startTransformation(entityList.get(entityItem).getPath(), selectedEntity.getKey());
                        }
                    });
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Converts path into the given format on an io thread with a loading dialog shown, then saves
     * and opens the result. A path that already ends with the format is refused: "rec.mp3" with
     * "mp3" only shows a warning toast.
     */
    private void startTransformation(String path, String format) {
        if (path.endsWith(format)) {
            ToastUtils.showShort(getString(R.string.toast_warn_error_08));
            return;
        }
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String successName = "";
                try {
                    // The output goes in the app's save folder. Its name is the conversion label,
                    // the current time from VTBTimeUtils, a dot and the format, e.g. format "wav"
                    // gives a name ending in ".wav".
                    String destinationPath = FileUtils.getSavePath(mContext) + File.separator + getString(R.string.text_format_conversion) + VTBTimeUtils.currentDateParserLong() + "." + format;
                    String commandAudio = "";
                    // Each known format picks a template with two %s: input first, then output. A
                    // format outside these five leaves the template empty, which emits "" and
                    // shows the failure toast.
                    if (format.equals("wav")) {
                        commandAudio = "ffmpeg -i %s -f wav %s";
                    } else if (format.equals("mp3")) {
                        //表示使用MP3编码器
                        commandAudio = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                    } else if (format.equals("aac")) {
                        commandAudio = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                    } else if (format.equals("m4a")) {
                        //自动根据输出文件扩展名确定格式
                        commandAudio = "ffmpeg -i %s %s";
                    } else if (format.equals("flac")) {
                        //表示压缩等级
                        commandAudio = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                    }
                    if (StringUtils.isEmpty(commandAudio)) {
                        e.onNext(successName);
                    } else {
                        FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
                        // Builds the final command from the template, the source path and the
                        // destination.
                        String cmd = VTBStringUtils.getFFmpegCmd(commandAudio, path, destinationPath);
                        // executeSync blocks this io thread until ffmpeg returns. onEnd reports
                        // ffmpeg's result, 0 for success.
                        int[] result = {0};
                        ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onProgress(int progress, int duration) {
                                LogUtil.e("--------------------", progress + "onProgress" + duration);
                            }

                            @Override
                            public void onMsg(String s) {
                            }

                            @Override
                            public void onEnd(int i, String s) {
                                result[0] = i;
                            }
                        });
                        // Success means a result of 0 and no exception. A failure or any exception
                        // above emits "" instead.
                        e.onNext(result[0] == 0 ? destinationPath : successName);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onNext(successName);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // A non-empty string is the new file's path: it is stored as a
                // "type_transformation" record and opened in AudioShowActivity. An empty string
                // shows the failure toast.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(String.format(getString(R.string.alert_title_success),
                            getString(R.string.text_format_conversion)));
                    LogUtil.e("------------------", s);
                    VTBStringUtils.insert(mContext, s, "type_transformation");
                    Bundle bundle = new Bundle();
                    bundle.putString("path", s);
                    skipAct(AudioShowActivity.class, bundle);
                } else {
                    ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04),
                            getString(R.string.text_format_conversion)));
                }
            }
        });

    }


    /**
     * Returns false when the source no longer exists or another file already has the new name.
     * Otherwise it returns File.renameTo's result, which decides whether the caller updates the
     * database.
     */
    private boolean saveRecordAudio(File oldFile, File newFile) {
        if (oldFile.exists()) {
            // Refuses to overwrite, so renaming "rec.aac" to the name of an existing "talk.aac" in
            // the same folder fails.
            if (newFile.exists()) {
                return false;
            }
            boolean rename = oldFile.renameTo(newFile);
            Log.i("saveRecordAudio", "重命名:" + rename);
            return rename;

        }
        return false;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i("ThreeMainFragment onResume", "getRecordList()");
        // Reloads the full list on every resume, so renames, deletes and conversions done in other
        // screens appear. Text left in the search box is not reapplied.
        getRecordList("");
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
