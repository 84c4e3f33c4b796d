/*
 * Drives the app under Robolectric from the home screen's text tab into CreatePdfActivity, through
 * the save menu item and its file-name dialog. openTextScreen, save and enterName are used in that
 * order, each handing the next the screen or dialog it produced. One test reads the saved PDF back
 * with iText to check its text and horizontal placement. The other checks that blank text and a
 * blank name are refused, that nothing is written, and that the up button closes the screen.
 */
package com.calsalio.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calsalio.pdfmaker.db.PdfDataBase;
import com.calsalio.pdfmaker.ui.activity.CreatePdfActivity;
import com.calsalio.pdfmaker.ui.activity.HomeActivity;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.TextMarginFinder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ui.binding.InputTextBinding;
import app.ui.fragment.TextPdfsFragment;

/** Job 3: the text tab's create button, typed text, a file name, and the centred text PDF. */
@RunWith(RobolectricTestRunner.class)
public class TextPdfTest {

    /**
     * Runs both before and after each test, so no database instance from an earlier test is left
     * in the static field.
     */
    @Before
    @After
    public void freshDatabase() {
        PdfDataBase.instance = null;
    }

    private static CreatePdfActivity openTextScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling the main looper runs posted work such as fragment transactions, so the tab
        // fragments exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextPdfsFragment) {
                f.requireView().findViewById(R.id.createPdfButton).performClick();
            }
        }
        // The click only records the start request in the shadow. The test checks that it targets
        // CreatePdfActivity and then builds that activity from the same intent, so any extras
        // carry over.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CreatePdfActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CreatePdfActivity.class, next).setup().get();
    }

    /**
     * Returns the newest dialog Robolectric has seen, which is null if none was shown; with blank
     * text no dialog should appear.
     */
    private static Dialog save(CreatePdfActivity screen, String text) {
        ((InputTextBinding) screen.bindingProvider.getValue()).inputEt.setText(text);
        shadowOf(screen).clickMenuItem(R.id.save);
        return ShadowDialog.getLatestDialog();
    }

    private static void enterName(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.fileNameEt)).setText(name);
        dialog.findViewById(R.id.saveButton).performClick();
        // Idled so that any work the save posted to the main thread has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedTextIsSavedCentredInNamedPdf() throws Exception {
        CreatePdfActivity screen = openTextScreen();
        Dialog dialog = save(screen, "  Hello PDF Maker \n");
        enterName(dialog, "note");

        File pdf = new File(Environment.getExternalStorageDirectory(),
                screen.getString(R.string.app_name) + "/Text PDF/note.pdf");
        PdfReader reader = new PdfReader(pdf.getPath());
        assertEquals("Hello PDF Maker", PdfTextExtractor.getTextFromPage(reader, 1).trim());
        TextMarginFinder margins = new PdfReaderContentParser(reader).processContent(1, new TextMarginFinder());
        // The midpoint of the text's left and right edges must lie within 3 points of half the
        // page width; for a page 595 points wide that is 297.5 ± 3.
        assertEquals(reader.getPageSize(1).getWidth() / 2, (margins.getLlx() + margins.getUrx()) / 2, 3);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(pdf.getPath()));
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void blankTextAndEmptyNameAreRefusedAndUpGoesBack() {
        CreatePdfActivity screen = openTextScreen();
        assertNull(save(screen, " \n\t "));
        assertEquals(screen.getString(R.string.plsEnterTextFirst), ShadowToast.getTextOfLatestToast());

        Dialog dialog = save(screen, "text");
        enterName(dialog, "   ");
        // The message is compared as a literal string rather than a string resource, so rewording
        // it in the app breaks this test.
        assertEquals("Please Enter A File Document Title", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The Text PDF folder must exist and be empty; list() gives null for a missing folder, so
        // .length would throw.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(),
                screen.getString(R.string.app_name) + "/Text PDF").list().length);
        assertFalse(screen.isFinishing());

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
