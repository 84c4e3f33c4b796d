/*
 * Turns the text typed into inputEt into a PDF holding that text as one centered Courier
 * paragraph. The save menu item trims the text and, unless it is blank, opens EnterFileNameDialog
 * with it. onFileNameEntered then writes the file under the app's "Text PDF" folder and finishes
 * the activity on success. The input binding is read back through bindingProvider when saving
 * rather than kept from setupBinding.
 */
package com.calsalio.pdfmaker.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.binding.InputTextBinding;
import app.pdf.core.factory.PrefsStore;
import app.ui.dialog.EnterFileNameDialog;
import app.ui.dialog.EnterFileNameDialog.FileNameListener;
import app.ui.tags.PdfActivityTag;
import app.pdf.core.viewmodel.HomeViewModel;

import com.calsalio.pdfmaker.R;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.kodein.di.KodeinAware;

import app.util.UiHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class CreatePdfActivity
        extends BaseActivity
        implements FileNameListener, KodeinAware {

    public CreatePdfActivity() {
        LazyKt.lazy(new Function0<HomeViewModel>() {

            @Override
            public HomeViewModel invoke() {
                PrefsStore value = (PrefsStore) viewModelFactory.getValue();
                return new ViewModelProvider(CreatePdfActivity.this, value).get(HomeViewModel.class);
            }
        });
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_create_pdf;
    }

    @Override
    public Toolbar createToolbar(ViewDataBinding viewDataBinding) {
        InputTextBinding binding = (InputTextBinding) viewDataBinding;
        return binding.toolbar;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu: this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.save) {

            // The binding from bindingProvider is cast to InputTextBinding, the same type
            // setupBinding receives for this layout.
            ViewDataBinding value = (ViewDataBinding) bindingProvider.getValue();

            AppCompatEditText appCompatEditText = ((InputTextBinding) value).inputEt;
            Editable editableInputText = appCompatEditText.getText();

            String inputText = String.valueOf(editableInputText);
            // Example: "  hi  " trims to "hi", while "   " trims to "", which counts as blank
            // below.
            inputText = StringsKt.trim(inputText).toString();

            // blank when empty or made of whitespace only
            boolean isBlank = true;
            for (int index = 0; index < inputText.length(); index++) {
                if (!CharsKt.isWhitespace(inputText.charAt(index))) {
                    isBlank = false;
                    break;
                }
            }

            // Blank input only shows a toast, so this menu never opens the file-name dialog with
            // empty text.
            if (isBlank) {
                UiHelpers.showToast(this, getResources().getString(R.string.plsEnterTextFirst));
            } else {
                // The trimmed text, not the raw input, is handed to the dialog.
                new EnterFileNameDialog(this, this, inputText).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupBinding(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        InputTextBinding binding = (InputTextBinding) viewDataBinding;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // toolbar title
        String mTitle = getString(R.string.createTextPdf);
        ActionBar aBar = getSupportActionBar();
        if (aBar != null) {
            aBar.setTitle(mTitle);
        }

        binding.inputEt.requestFocus();
    }

    @Override
    public void onFileNameEntered(String fileName, String fileText) {

        File pdfFolder = new File(Environment.getExternalStorageDirectory()
                + File.separator + getString(R.string.app_name) + "/Text PDF");

        // This uses the same folder rule as image PDFs but under "Text PDF". mkdirs' result is
        // unchecked, so a failure surfaces as an IOException when the stream opens.
        if (!pdfFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            pdfFolder.mkdirs();
        }

        // An existing file with this name is replaced when the FileOutputStream opens it.
        File savedPdfFile = new File(pdfFolder + "/" + fileName + ".pdf");

        try {

            Document pdfDocument = new Document();
            PdfWriter.getInstance(pdfDocument,
                    new FileOutputStream(savedPdfFile));
            pdfDocument.open();

            // Author
            pdfDocument.addAuthor("Alex Example");

            // A size of -1 and a style of -1 leave both undefined; setSize then fixes the size at
            // 18 points, while the style stays undefined.
            Font font = new Font(Font.FontFamily.COURIER, -1F, -1, null);
            font.setSize(18F);
            Paragraph paragraph = new Paragraph(fileText, font);
            // The whole text is one paragraph, centered, in the 18 point Courier font.
            paragraph.setAlignment(Element.ALIGN_CENTER);
            paragraph.getFont().setSize(18F);
            paragraph.setFont(font);

            pdfDocument.add(paragraph);
            // The PDF is only complete after close.
            pdfDocument.close();

            UiHelpers.showToast(this, "Your PDF Saved To Location: " + savedPdfFile.getPath());
            finish();

        } catch (IOException e) {
            // On an IOException the message is logged and shown as a toast, and the activity stays
            // open.
            String tag = PdfActivityTag.TAG;
            String message = e.getMessage();
            Log.d(tag, String.valueOf(message));
            UiHelpers.showToast(this, e.getMessage());
        } catch (DocumentException e) {
            // A DocumentException is rethrown wrapped in iText's unchecked ExceptionConverter, so
            // it propagates out of this callback instead of being shown to the user.
            throw new ExceptionConverter(e);
        }
    }
}
