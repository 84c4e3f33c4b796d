/*
 * Centered dialog that asks for a file name and hands it, together with the fileText given at
 * construction, to a FileNameListener. onCreate inflates the layout through data binding, gives
 * the window a transparent background sized to its content, and wires the save button. Saving
 * trims the entered text. Blank input shows a toast and keeps the dialog open; otherwise the
 * listener, if there is one, receives the name and the dialog closes.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FileNameBinding;

import com.calsalio.pdfmaker.R;

import app.util.UiHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EnterFileNameDialog extends AppCompatDialog {
    /**
     * Passed back unchanged to the listener as its second argument.
     */
    public final String fileText;
    /**
     * May be null, in which case saving only dismisses the dialog.
     */
    public final EnterFileNameDialog.FileNameListener listener;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_enter_file_name, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026          false\n        )");
        final FileNameBinding binding = (FileNameBinding)inflated;
        this.setContentView(binding.getRoot());
        Window window = this.getWindow();
        // getWindow can return null, and then all window styling is skipped.
        if (window != null) {
            window.setBackgroundDrawable(new InsetDrawable(ContextCompat.getDrawable(this.getContext(), android.R.color.transparent), 0));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.WindowAnimation);
        }

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                EditText fileNameEt = binding.fileNameEt;
                Intrinsics.checkNotNullExpressionValue(fileNameEt, "binding.fileNameEt");
                Editable editable = fileNameEt.getText();
                Intrinsics.checkNotNullExpressionValue(editable, "binding.fileNameEt.text");
                // Trimming makes input of only spaces count as empty, so "  " becomes "" and
                // triggers the toast.
                String text = StringsKt.trim(editable).toString();
                if (text == null || text.length() == 0) {
                    Context context = EnterFileNameDialog.this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    UiHelpers.showToast(context, "Please Enter A File Document Title");
                    return;
                } else {
                    FileNameListener fileNameListener = EnterFileNameDialog.this.listener;
                    if(fileNameListener != null) {
                        fileNameListener.onFileNameEntered(text, EnterFileNameDialog.this.fileText);
                    }

                    // Dismissal follows any non-empty name, whether or not a listener exists.
                    EnterFileNameDialog.this.dismiss();
                }
            }
        });

    }

    public EnterFileNameDialog(Context context, EnterFileNameDialog.FileNameListener fileNameListener, String fileText) {
        // Theme 0 makes the dialog resolve its theme from the context's default dialog theme.
        super(context, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileText, "fileText");
        this.listener = fileNameListener;
        this.fileText = fileText;
    }

    public interface FileNameListener {
        void onFileNameEntered( String fileName,  String fileText);
    }
}
