/*
 * A full-screen dialog with a transparent background. It draws the barcode string given at
 * construction as a bitmap via Util.createBarCode and shows the same string as text under it. The
 * close icon dismisses it.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.BarcodeDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;

public class BarcodeDialog extends Dialog {
    private BarcodeDialogBinding binding;
    private Context activity;
    private String barcode;
    private BarcodeFormat barcodeFormat;

    public BarcodeDialog(Context activity, String barcode, BarcodeFormat barcodeFormat) {
        super(activity);
        this.activity = activity;
        this.barcode = barcode;
        this.barcodeFormat = barcodeFormat;
        // Requested in the constructor because the title feature must be set before onCreate sets
        // the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BarcodeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The bitmap is generated from the constructor's string each time onCreate runs.
        binding.barCode.setImageBitmap(Util.createBarCode(barcode, 300, 800));
        binding.tvBarCode.setText(barcode);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
