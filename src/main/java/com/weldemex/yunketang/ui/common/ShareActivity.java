package com.weldemex.yunketang.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shares a page (share_title, share_content, share_url; share_thumb_url is not sent as text) by
 * handing the text to the system's share sheet.
 */
public class ShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("share_title");
        String content = intent.getStringExtra("share_content");
        String text = title + (content == null ? "" : "\n" + content) + "\n" + intent.getStringExtra("share_url");
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, title));
        finish();
    }
}
