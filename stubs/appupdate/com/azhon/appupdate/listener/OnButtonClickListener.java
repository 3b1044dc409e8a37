// Stand-in for AppUpdate's OnButtonClickListener: the update dialog's button callback (this stand-in shows no dialog).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
