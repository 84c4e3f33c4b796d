/*
 * Drives CreateImagePDFActivity from the image tab's create button, with the database singleton
 * cleared around each test. Helpers open the screen, tap the trailing add tile and answer the
 * picker with given files. Others write solid red images to the public Pictures folder and save
 * through the name dialog. The tests check thumbnails, removal, the PDF's page sizes and image
 * placement, the dialogs and toasts. They also cover failures: saving with nothing picked, tapping
 * add at the picker's limit, an undecodable file and a JPEG iText rejects.
 */
package com.calsalio.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.beebush.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.calsalio.pdfmaker.db.PdfDataBase;
import com.calsalio.pdfmaker.ui.activity.CreateImagePDFActivity;
import com.calsalio.pdfmaker.ui.activity.HomeActivity;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.Matrix;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.model.ImageModel;
import app.ui.fragment.ImagePdfsFragment;
import com.beebush.imagepicker.model.Config;
import com.beebush.imagepicker.model.Image;

/** Job 4: the image tab's create button, the picker, thumbnails, removal and the A4 image PDF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePdfTest {

    /**
     * Clearing the static instance before and after every test keeps one test's database from
     * carrying into the next.
     */
    @Before
    @After
    public void freshDatabase() {
        PdfDataBase.instance = null;
    }

    /**
     * Polls up to 250 rounds, idling the main looper and sleeping 20 ms each, about 5 s in all, so
     * work from other threads can post back. A last idle and assert fail the test if the condition
     * never holds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Shows the image tab, taps its create button and builds the screen from the intent home
     * started. The new screen's adapter holds one item, the add tile, once it settles.
     */
    private static CreateImagePDFActivity openImageScreen() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager2) home.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImagePdfsFragment) {
                f.requireView().findViewById(R.id.createPdfButton).performClick();
            }
        }
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateImagePDFActivity.class.getName(), next.getComponent().getClassName());
        CreateImagePDFActivity screen = Robolectric.buildActivity(CreateImagePDFActivity.class, next).setup().get();
        await(() -> screen.imageAdapter.getItemCount() == 1);
        return screen;
    }

    /**
     * Scrolls first because RecyclerView binds holders only for rows on screen, and
     * findViewHolderForAdapterPosition returns null for a row off screen.
     */
    private static View row(CreateImagePDFActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.selectedImagesRecycler);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the add tile and answers the picker with the given files; returns the picker's limit. */
    private static int pick(CreateImagePDFActivity screen, String... paths) throws InterruptedException {
        int count = screen.imageAdapter.getItemCount();
        // The add tile sits after the selected images, so count - 1 is its position: 0 on a fresh
        // screen, 3 after three picks.
        row(screen, count - 1).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<Image> picked = new ArrayList<>();
        for (String path : paths) {
            picked.add(new Image(path));
        }
        // receiveResult hands the picker's result to the screen as if the picker had returned,
        // with the images under the ImagePickerImages extra.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("ImagePickerImages", picked));
        await(() -> screen.imageAdapter.getItemCount() == count + paths.length);
        // The limit comes from the Config the screen put on the picker intent under
        // ImagePickerConfig.
        return ((Config) picker.getParcelableExtra("ImagePickerConfig")).maxSize;
    }

    /**
     * Writes a solid red bitmap of the given size and format, at quality 90, into the public
     * Pictures folder and returns its path.
     */
    private static String image(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        return file.getPath();
    }

    /**
     * Taps the save menu item, types the name into the newest dialog and presses save, then idles
     * so the posted work runs. Returns the name dialog.
     */
    private static Dialog saveAs(CreateImagePDFActivity screen, String name) {
        shadowOf(screen).clickMenuItem(R.id.save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fileNameEt)).setText(name);
        dialog.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void pickedImagesBecomeOneCentredA4PagePerImage() throws Exception {
        CreateImagePDFActivity screen = openImageScreen();
        assertEquals(R.layout.item_add_image, screen.imageAdapter.getItemViewType(0));
        // Three shapes: a 40x20 PNG wider than tall, a 10x10 PNG to be removed, and a 30x90 JPEG
        // taller than wide.
        String wide = image("wide.png", 40, 20, Bitmap.CompressFormat.PNG);
        String gone = image("gone.png", 10, 10, Bitmap.CompressFormat.PNG);
        String tall = image("tall.jpg", 30, 90, Bitmap.CompressFormat.JPEG);
        assertEquals(20, pick(screen, wide, gone, tall));
        for (int i = 0; i < 3; i++) {
            assertEquals(R.layout.item_selected_images, screen.imageAdapter.getItemViewType(i));
        }
        assertEquals(R.layout.item_add_image, screen.imageAdapter.getItemViewType(3));

        View container = screen.findViewById(R.id.imageContainer);
        Bitmap drawn = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(drawn));
        // A top-left pixel stays fully transparent while the bottom centre shows the container
        // background, so the background does not fill that corner.
        assertEquals(0, Color.alpha(drawn.getPixel(1, 1)));
        assertEquals(screen.getColor(R.color.containerBackground), drawn.getPixel(container.getWidth() / 2, container.getHeight() - 2));

        // Removing row 1, gone.png, moves tall.jpg from index 2 to 1 and leaves three items: two
        // images and the add tile.
        row(screen, 1).findViewById(R.id.removeImageButton).performClick();
        await(() -> screen.imageAdapter.getItemCount() == 3);
        assertEquals(tall, screen.selectedImages.get(1).imagePath);

        Dialog nameDialog = saveAs(screen, "album");
        // The PDF is written to <external storage>/<app name>/Image PDF/<name>.pdf.
        File pdf = new File(Environment.getExternalStorageDirectory(),
                screen.getString(R.string.app_name) + "/Image PDF/album.pdf");
        PdfReader reader = new PdfReader(pdf.getPath());
        // One A4 page of 595 x 842 points for each of the two remaining images.
        assertEquals(2, reader.getNumberOfPages());
        for (int page = 1; page <= 2; page++) {
            assertEquals(595, reader.getPageSize(page).getWidth(), 0.5);
            assertEquals(842, reader.getPageSize(page).getHeight(), 0.5);
            Matrix[] ctm = new Matrix[1];
            // Only renderImage matters here: it keeps the transform of the image drawn on the
            // page.
            new PdfReaderContentParser(reader).processContent(page, new RenderListener() {
                public void beginTextBlock() { }
                public void renderText(TextRenderInfo info) { }
                public void endTextBlock() { }
                public void renderImage(ImageRenderInfo info) { ctm[0] = info.getImageCTM(); }
            });
            // I11 and I22 are the drawn width and height, and I31 and I32 the lower-left corner.
            // For the 40x20 image, fitting the width gives 595 x 297.5 and y = (842 - 297.5) / 2 =
            // 272.25, so the centre lands at 421.
            float w = ctm[0].get(Matrix.I11), h = ctm[0].get(Matrix.I22);
            assertTrue(Math.abs(w - 595) < 0.5 || Math.abs(h - 842) < 0.5);
            assertEquals(595 / 2f, ctm[0].get(Matrix.I31) + w / 2, 0.5);
            assertEquals(842 / 2f, ctm[0].get(Matrix.I32) + h / 2, 0.5);
        }
        // The newest shown dialog is the processing one. After the save it must be closed, along
        // with the name dialog, and the saved-to toast shown as the screen finishes.
        Dialog processing = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertEquals(screen.getString(R.string.processing),
                ((TextView) processing.findViewById(R.id.processingText)).getText().toString());
        assertFalse(processing.isShowing());
        assertFalse(nameDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(screen.getString(R.string.pdfSavedTo)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noImageTwentyImagesAndUnreadableImage() throws Exception {
        CreateImagePDFActivity screen = openImageScreen();
        // With no image picked, save only toasts and opens no dialog at all.
        shadowOf(screen).clickMenuItem(R.id.save);
        assertEquals(screen.getString(R.string.plsSelectImageFirst), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // x.png holds plain text, so it cannot be decoded as an image. Placed at index 1 among 20
        // files, it also brings the selection up to the picker's limit.
        File junk = new File(Environment.getExternalStorageDirectory(), "x.png");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write("not an image at all".getBytes());
        }
        String[] paths = new String[20];
        for (int i = 0; i < 20; i++) {
            paths[i] = image("p" + i + ".png", 4, 4, Bitmap.CompressFormat.PNG);
        }
        paths[1] = junk.getPath();
        pick(screen, paths);
        // Position 20 is the add tile after the 20 images. At the limit, tapping it toasts a
        // warning and starts no picker.
        row(screen, 20).performClick();
        assertEquals(screen.getString(R.string.imageSelectionWarning), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The undecodable file makes the save fail: the error toast shows, the processing dialog
        // closes, the screen stays open and no broken.pdf is left behind.
        saveAs(screen, "broken");
        assertEquals(screen.getString(R.string.imagePdfCreationError), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1).isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(new File(Environment.getExternalStorageDirectory(),
                screen.getString(R.string.app_name) + "/Image PDF/broken.pdf").exists());
    }

    @Test
    public void aDocumentErrorIsReportedAndClosesTheDialog() throws Exception {
        CreateImagePDFActivity screen = openImageScreen();
        // A 12-bit JPEG, which iText refuses with a document error.
        File deep = new File(Environment.getExternalStorageDirectory(), "deep.jpg");
        try (FileOutputStream out = new FileOutputStream(deep)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xC0, 0, 17, 12, 0, 4, 0, 4, 3});
        }
        // One picked file is enough to reach the document-error path during save.
        pick(screen, deep.getPath());
        saveAs(screen, "deep");
        assertEquals(screen.getString(R.string.imagePdfCreationError), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1).isShowing());
        assertFalse(screen.isFinishing());
    }
}
