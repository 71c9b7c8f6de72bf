/*
 * Checks that MyAdapter maps adapter positions onto the album list past two header rows: moving
 * position 2 to 4 swaps the first and last albums, deleting position 4 removes the last album, and
 * the item count is the album count plus two.
 */
package com.fenletia.five.ui.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAdapterTest {

    @Test
    public void dragAndDeleteChangeTheRowsShownBelowTheTwoHeaders() {
        List<String> albums = new ArrayList<>(Arrays.asList("甲", "乙", "丙"));
        MyAdapter adapter = new MyAdapter(RuntimeEnvironment.getApplication(), albums);
        adapter.onItemMove(2, 4);
        assertEquals(Arrays.asList("丙", "乙", "甲"), albums);
        adapter.onItemDelete(4);
        assertEquals(Arrays.asList("丙", "乙"), albums);
        assertEquals(4, adapter.getItemCount());
    }
}
