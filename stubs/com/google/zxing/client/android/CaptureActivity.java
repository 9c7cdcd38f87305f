// Stand-in for zxing's barcode CaptureActivity, written for this project: there is no camera
// scanning. It returns RESULT_OK with the text under the extra "result": the text handed to
// setScannedText(...) before it starts (used once), otherwise the text typed into its field.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    private static String scannedText;

    /** Gives the stand-in the text of the next scan, as the camera would. */
    public static void setScannedText(String text) {
        scannedText = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (scannedText != null) {
            String text = scannedText;
            scannedText = null;
            finishWith(text);
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(input.getText().toString());
            }
        });
        layout.addView(input);
        layout.addView(ok);
        setContentView(layout);
    }

    /** Returns the scanned text; a subclass may act on it first. */
    protected void finishWith(String text) {
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }
}
