// Stand-in for com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick (the maker's common library, not served here).
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}
