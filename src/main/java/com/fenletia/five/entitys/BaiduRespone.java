/*
 * Holds a recognition reply. err_no defaults to 0, while err_msg and result stay null unless set,
 * so result needs a null check before it is indexed.
 */
package com.fenletia.five.entitys;

import java.util.List;

public class BaiduRespone {
    private int err_no;
    private String err_msg;
    private List<String> result;

    public int getErr_no() {
        return err_no;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
