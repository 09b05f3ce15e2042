/*
 * Static helpers shared across the app: formatting dates and prices, building dialogs and toasts,
 * converting dp units, comparing version names, drawing text and barcodes into bitmaps, reading
 * assets and inspecting server errors. Most methods stand alone, but a few chain: startErrorDialog
 * and the short yes/no overload hand off to fuller variants, checkForUpdate relies on
 * compareVersionNames, checkNotify relies on isValidJSON, and textAsBitmap relies on
 * convertDpToPx. The only mutable state is the cached toast reused by every createToastMessage
 * call. textAsBitmap and convertDpToPx read resources through the NeptunApp singleton, so it must
 * exist before they run.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.Activities.Dialogs.CustomErrorDialog;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.NotifyMeModel;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Modules.LanguageItem;
import al.neptun.neptunapp.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    /**
     * Pattern strings for SimpleDateFormat and the decimal format key; each format method picks
     * one of these.
     */
    private static final String dateFormat = "dd.MM.yyyy";
    private static final String dateFormatInput = "yyyy-MM-dd";
    private static final String dateTimeFormatKey = "dd_MM_yyyy_HH_mm_SS";
    private static final String decimalFormatKey = "#,##0.00";
    private static final String dateTimeFormat = "dd.MM.yyyy HH:mm";
    private static final String timeFormat = "HH:mm";
    private static final String dateMonthFormat = "MMM d, yyyy";

    public static FragmentTransaction getAnimatedFragmentTransaction(FragmentTransaction ft) {
       // The same enter/exit pair is passed for the pop animations too, so going back replays the
       // forward animation.
       return ft.setCustomAnimations(R.anim.enter, R.anim.exit,R.anim.enter, R.anim.exit);
    }

    /**
     * Returns null rather than throwing for a null date; the fixed English locale keeps month and
     * day names in English whatever the device language is.
     */
    public static String dateFormat(Date date, String format) {
        if (date == null)
            return null;
        SimpleDateFormat sdf = new SimpleDateFormat(format,
                new Locale("EN"));
        return sdf.format(date);
    }
    public static void startErrorDialog(String message, Context context) {
        // The title is always the localized error string; passing a null listener means the dialog
        // reports nothing back.
        startMessageDialog(context, context.getString(R.string.error), message, null);
    }
    public static void startMessageDialog(Context context, String title, String message, INoNetworkListener listener) {
        CustomErrorDialog cd = new CustomErrorDialog(context, title, message,listener);
        cd.show();
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout, so both LARGE and XLARGE screens count as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    //Start dialog for User choise in yes or No clicked
    public static void startMessageYesNoDialog(String message, Context context, IFilterListener listener) {
        // The title falls back to the generic error string, so callers of this overload get an
        // error-styled confirmation.
        String title = context.getString(R.string.error);
        startMessageYesNoDialog(title, message, context, listener);
    }
    /**
     * Reuses the error dialog layout, turning its OK button into "yes" and its cancel button into
     * "no"; listener must be non-null because both buttons call it unconditionally.
     */
    public static void startMessageYesNoDialog(String title, String message, Context context, IFilterListener listener) {

        final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);

        View parent = LayoutInflater.from(context).inflate(R.layout.custom_dialog_error, null, false);
        Button okButton = parent.findViewById(R.id.buttonOk);

        LinearLayout llContainer = parent.findViewById(R.id.llContainerView);
        // Both the container and the dialog window get transparent backgrounds so only the
        // layout's own drawn shape shows.
        llContainer.setBackground(new ColorDrawable(Color.TRANSPARENT));

        okButton.setVisibility(View.VISIBLE);
        okButton.setText(context.getString(R.string.yes));

        Button cancelButton =  parent.findViewById(R.id.buttonCancel);
        cancelButton.setText(context.getString(R.string.no));


        TextView mMessage = parent.findViewById(R.id.errors);
        mMessage.setMovementMethod(new ScrollingMovementMethod());
        mMessage.setText(message);

        TextView mTitle = parent.findViewById(R.id.titleError);
        mTitle.setText(title);
        dialogBuilder.setView(parent);
        final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses first and then reports true (yes) or false (no) through
                // getNewValue.
                alertDialog.dismiss();
                listener.getNewValue(false);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                listener.getNewValue(true);
            }
        });

    }


    public static String dateFormatDMY(Date date) {
        return dateFormat(date, dateFormat);

    }
    /**
     * Shared across all calls; it is created with the first context passed in and then only has
     * its text replaced.
     */
    static Toast toast;

    public static void createToastMessage(Context context, String message) {
        if (toast == null)
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // While the previous toast is still on screen, the new message is dropped rather than
        // queued. A text toast of an app targeting API 30+ has no view to ask, so it is shown.
        if (toast.getView() == null || !toast.getView().isShown()) {
            toast.setText(message);
            toast.show();
        }
    }

    public static int dpToPixel(Context context, int dp) {
        Resources r = context.getResources();
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.625
        // gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * r.getDisplayMetrics().density + 0.5f);

    }
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager mgr = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns true only when the installed versionName sorts strictly below newVersion according
     * to compareVersionNames.
     */
    public static boolean checkForUpdate(Context context, String newVersion) {
        Boolean isNewVersion = false;
        String version="";

        try{
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (Util.compareVersionNames(version,newVersion) < 0)
            isNewVersion = true;
        return isNewVersion;
    }

    /**
     * Compares dot-separated numeric parts left to right and returns -1, 0 or 1; e.g. "1.2" vs
     * "1.10" gives -1 because 2 < 10, and "1.2" vs "1.2.0" gives -1 because the common parts match
     * and the old name has fewer parts. A part that is not an integer makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static int compareVersionNames(String oldVersionName, String newVersionName) {
        int res = 0;
        String[] oldNumbers = oldVersionName.split("\\.");
        String[] newNumbers = newVersionName.split("\\.");
        int maxIndex = Math.min(oldNumbers.length, newNumbers.length);
        for (int i = 0; i < maxIndex; i ++) {
            int oldVersionPart = Integer.valueOf(oldNumbers[i]);
            int newVersionPart = Integer.valueOf(newNumbers[i]);
            if (oldVersionPart < newVersionPart) {
                res = -1;
                break;
            } else if (oldVersionPart > newVersionPart) {
                res = 1;
                break;
            }
        }
        // Only reached with res still 0, i.e. every shared part was equal; the name with more
        // parts counts as newer.
        if (res == 0 && oldNumbers.length != newNumbers.length) {
            res = (oldNumbers.length > newNumbers.length)?1:-1;
        }
        return res;
    }


    // Input is expected in the form "/Date(millis)/"; unparsable input is returned unchanged
    public static  String  formatDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            // Takes the digits between the parentheses, e.g. "/Date(1500000000000)/" yields
            // 1500000000000; without parentheses indexOf gives -1 and substring throws, which the
            // catch turns into returning the input.
            String millis = date.substring(date.indexOf("(") + 1, date.indexOf(")"));
            Date dateAfter = new Date(Long.parseLong(millis));
            // Unlike dateFormat(Date, String), this formatter uses the device's default locale and
            // time zone.
            date = new SimpleDateFormat(dateTimeFormat).format(dateAfter);
        }catch(Exception ex){

        }
       return date;
    }
            /**
             * Same parsing as formatDate, but the output keeps only the day, month and year.
             */
            public static String  formatDateVoucher(String date) {
        if (date == null) {
            return "";
        }
        try {
            String millis = date.substring(date.indexOf("(") + 1, date.indexOf(")"));
            Date dateAfter = new Date(Long.parseLong(millis));
            date = new SimpleDateFormat(dateFormat).format(dateAfter);
        }catch(Exception ex){

        }
       return date;
    }
            /**
             * Same parsing as formatDate, but the output keeps only hours and minutes.
             */
            public static String  formatTimeFromDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            String millis = date.substring(date.indexOf("(") + 1, date.indexOf(")"));
            Date dateAfter = new Date(Long.parseLong(millis));
            date = new SimpleDateFormat(timeFormat).format(dateAfter);
        }catch(Exception ex){

        }
       return date;
    }

     /**
      * Same parsing as formatDate, but formats as an abbreviated month name, day and year using
      * the default locale.
      */
     public static String  formatDateMonth(String date) {
        if (date == null) {
            return "";
        }
        try {
            String millis = date.substring(date.indexOf("(") + 1, date.indexOf(")"));
            Date dateAfter = new Date(Long.parseLong(millis));
            date = new SimpleDateFormat(dateMonthFormat).format(dateAfter);
        }catch(Exception ex){

        }
       return date;
    }

    public static String formatPrice(Integer price){
        // English grouping commas are turned into dots, e.g. 1234567 becomes "1,234,567" and then
        // "1.234.567".
        return NumberFormat.getNumberInstance(Locale.ENGLISH).format(price).replace(",",".");
    }

    public static void setLocale(Context context, LanguageItem item) {
        // Does nothing for a null item or missing LanguageCode; otherwise it changes the JVM
        // default locale, pushes the new locale into this context's resources and records the item
        // as the selected language.
        if (item != null && item.LanguageCode != null) {
            Locale.setDefault(item.getLocale());
            Configuration config = new Configuration();
            config.setLocale(item.getLocale());
            context.getApplicationContext().createConfigurationContext(config);
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            AppLanguagesUtil.getInstance().setSelected(item);
        }
    }

    public static String formatPriceFloat(Float price){
        // Same conversion as formatPrice; the default number format keeps at most three fraction
        // digits.
        return NumberFormat.getNumberInstance(Locale.ENGLISH).format(price).replace(",",".");
    }

    public static String formatPriceNumber(Number price){
        return NumberFormat.getNumberInstance(Locale.ENGLISH).format(price).replace(",",".");
    }

    public static String formatPriceDouble(Double price){
        return NumberFormat.getNumberInstance(Locale.ENGLISH).format(price).replace(",",".");
    }

    /**
     * Returns the first src attribute value in double quotes; if none is present, matcher.group
     * throws IllegalStateException because find() found nothing.
     */
    public static  String getSrcFromIFrame(String iframe){

        Pattern pattern = Pattern.compile("src=\"([^\"]+)\"");
        Matcher matcher = pattern.matcher(iframe);
        matcher.find();
        return matcher.group(1);
    }

    public static Bitmap textAsBitmap(String text, int textSize, int textColor) {

        // Loads the font from the app's assets on every call, through the NeptunApp singleton
        // rather than a passed context.
        Typeface typeface = Typeface.createFromAsset(NeptunApp.getInstance().getAssets(), "fonts/SkolaSans_Medium.otf");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        // textSize is taken as dp and converted to pixels before measuring.
        paint.setTextSize(convertDpToPx(textSize));
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);

        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);
        // Widens the measured bounds by 1 dp so the last glyph is not clipped at the right edge.
        textRect.right += convertDpToPx(1);

        Bitmap image = Bitmap.createBitmap(textRect.width(), textRect.width(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        // Text starts at x 0 with its baseline at half of width plus height.
        canvas.drawText(text, 0, (textRect.width() + textRect.height()) / 2, paint);
        return image;
    }

    public static float convertDpToPx(int dp){

        // Unlike dpToPixel, the result is not rounded and the display metrics come from the
        // NeptunApp singleton.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, NeptunApp.getInstance().getResources().getDisplayMetrics());
    }

    public static Bitmap createBarCode(String str, int height, int width) {
        MultiFormatWriter formatWriter = new MultiFormatWriter();
        try {
            // width and height are hints to the CODE_128 writer; the matrix it returns is read
            // back for its real size.
            BitMatrix bitMatrix = formatWriter.encode(str, BarcodeFormat.CODE_128, width, height);
            int bitMatrixWidth = bitMatrix.getWidth();
            int bitMatrixHeight = bitMatrix.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);

            for (int x = 0; x < bitMatrixWidth; x++) {
                for (int y = 0; y < bitMatrixHeight; y++) {
                    // Every matrix cell becomes one pixel, black where the bar is set and white
                    // elsewhere.
                    bitmap.setPixel(x, y, (bitMatrix.get(x, y)) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, so callers must handle a null bitmap.
        return null;
    }

    public static String loadFileFromAsset(Context context, String path) {
        String response;
        try {
            InputStream is = context.getAssets().open(path);
            // The buffer is sized from available() and filled by a single read call before
            // decoding as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            response = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Any IOException, e.g. a path missing from assets, yields null instead of an
            // exception.
            return null;
        }
        return response;

    }

    /**
     * Width in pixels of the activity's default display, read through DisplayMetrics.
     */
    public static int getScreenWidth(Activity c) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        c.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public static void finishActivity(Context context) {
        // Non-activity contexts, such as an application context, are ignored.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
    public static boolean isFragmentVisible(FragmentManager fm, String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);

        // A missing tag and a fragment that is present but not visible both give false.
        if (fragment == null || !fragment.isVisible()) {
            return false;
        }

        return true;
    }

    public static void setAllCaps(EditText editText){
        // The existing filters are copied into a longer array so limits already set, such as max
        // length, stay in place alongside AllCaps.
        InputFilter[] filterArray = editText.getFilters();
        InputFilter[] editedFilterArray = new InputFilter[filterArray.length + 1];
        System.arraycopy(filterArray, 0, editedFilterArray, 0, filterArray.length);
        editedFilterArray[filterArray.length] = new InputFilter.AllCaps();
        editText.setFilters(editedFilterArray);
        // Also uppercases text already present in the field.
        editText.setText(editText.getText().toString().toUpperCase());
    }

    public static boolean sleep(long milliseconds) {
        try {
            Thread.sleep(milliseconds);
            return true;
        } catch (InterruptedException e) {
            // Thread.sleep clears the interrupt flag when it throws, so the false result is the
            // only sign of the interruption.
            return false;
        }
    }

    public static String clearLastCharacter(String name){
        // Removes at most one trailing comma, e.g. "a,b,," becomes "a,b,"; null and empty strings
        // are returned as they are.
        if (name != null && name.length() > 0 && name.charAt(name.length() - 1) == ',') {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }

    public static boolean isValidJSON(String json) {
        try {
            // Only a JSON object passes; an array such as "[1,2]" or plain text makes the
            // constructor throw and the method return false.
            new JSONObject(json);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /**
     * listener may be null; only the OK button reports back, with true, while the close button
     * just dismisses.
     */
    public static void startNotifyMeDialog(Context context, String title, String errors, IFilterListener listener){
        final AlertDialog alertDialog;
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        View parent = LayoutInflater.from(context).inflate(R.layout.notify_dialog_error, null, false);
        TextView errMessage = parent.findViewById(R.id.titleError);
        TextView fullErrMessage = parent.findViewById(R.id.errors);
        Button errBtnClose = parent.findViewById(R.id.btnCancel);
        Button errBtnOk = parent.findViewById(R.id.btnOk);

        errMessage.setText(title);

        fullErrMessage.setMovementMethod(new ScrollingMovementMethod());
        fullErrMessage.setText(errors);

        dialogBuilder.setView(parent);

        alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog, so the user must press one of its two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        errBtnOk.setOnClickListener(view -> {
            if (listener != null){
                listener.getNewValue(true);
            }
            alertDialog.dismiss();
        });

        errBtnClose.setOnClickListener(view -> alertDialog.dismiss());
    }

    // The first message that is valid JSON decides the result
    public static boolean checkNotify(CustomError customErrorHandled, IFilterListener listener) {
        if (customErrorHandled.errorHashmap == null || customErrorHandled.errorHashmap.size() == 0)
            return false;
        // Messages that are not valid JSON objects are skipped, so plain error text never reaches
        // Gson.
        for (Map.Entry<String, ArrayList<String>> entry : customErrorHandled.errorHashmap.entrySet()) {
            for (String message: entry.getValue()){
                if (isValidJSON(message)) {
                    NotifyMeModel model = new Gson().fromJson(message, NotifyMeModel.class);
                    // Only code 10000 hands the model's Messages to the listener, which must be
                    // non-null in that case.
                    if (model.Code == 10000) {
                        listener.getNewValue(model.Messages);
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }
}
