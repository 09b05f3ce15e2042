/*
 * Wraps a TextInputLayout and EditText inflated into this FrameLayout, copying the hint and
 * inputType set on the custom view in XML onto the inner field. Callers read and write the text
 * through setInputText and getInputText, and pass the server's messages for the field to validate.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.databinding.CustomEditTextviewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A labelled input of a form. Its tag is the server's error key for the field, and validate
 * shows that field's errors under it. The label comes from android:hint.
 */
public class ValidateTextView extends FrameLayout {

    private final CustomEditTextviewBinding binding;
    public EditText editText;

    public ValidateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated layout a child of the FrameLayout.
        binding = CustomEditTextviewBinding.inflate(LayoutInflater.from(context), this, true);
        editText = binding.editTextCustom;

        // Indexes 0 and 1 below follow the order of this array.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        binding.textInputLayout.setHint(a.getText(0));
        // Without android:inputType, the field takes plain text.
        editText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        // The TypedArray must not be read after this.
        a.recycle();
    }

    /**
     * A field whose text part is hidden (e.g. gender, picked with radio buttons) shows only its
     * error. TextInputLayout asks for a new layout as long as its input's measured height is below
     * its icons', and a hidden input is never measured, so it is measured here once.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (editText.getVisibility() == GONE && editText.getMeasuredHeight() == 0) {
            // A bare UNSPECIFIED is a spec of size 0 in that mode; once the field has a height,
            // this branch no longer runs.
            editText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setInputText(String text) {
        editText.setText(text);
    }

    public String getInputText() {
        // Never null; an empty field gives "".
        return editText.getText().toString();
    }

    /**
     * Null or empty errors clear the field's error.
     */
    public void validate(ArrayList<String> errors) {
        if (errors == null || errors.isEmpty()) {
            binding.textInputLayout.setError(null);
            // Also removes the space held for the error line.
            binding.textInputLayout.setErrorEnabled(false);
        } else {
            // Messages are joined one per line, so ["Required", "Too short"] shows as two lines.
            binding.textInputLayout.setError(TextUtils.join("\n", errors));
        }
    }
}
