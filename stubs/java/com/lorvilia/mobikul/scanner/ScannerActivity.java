/*
 * Stand-in for the camera QR-code scanner (a device, which can't run here): instead of reading a
 * code through the camera, it shows a field where the code is typed, and hands it back to the
 * caller as SCANNED_DATA. Back returns no result, as a scan that was given up.
 */
package com.lorvilia.mobikul.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ScannerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        EditText code = new EditText(this);
        code.setHint("Scanned code");
        code.setSingleLine(true);
        Button scan = new Button(this);
        scan.setText("Scan");
        scan.setOnClickListener(view -> {
            // A scanner that sees no code keeps scanning.
            if (code.getText().toString().trim().isEmpty()) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("SCANNED_DATA", code.getText().toString().trim()));
            finish();
        });
        layout.addView(code);
        layout.addView(scan);
        setContentView(layout);
    }
}
