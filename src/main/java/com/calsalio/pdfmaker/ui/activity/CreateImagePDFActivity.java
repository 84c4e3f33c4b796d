/*
 * Lets the user build a PDF from images chosen in an external picker. The picked images are kept
 * in selectedImages, shown through imageAdapter, and written one per A4 page once a file name is
 * given. onItemAction either opens the picker for the slots still free or removes a tapped image,
 * and onActivityResult appends the picked paths. The save menu item opens EnterFileNameDialog only
 * when at least one image is selected. onFileNameEntered, the FileNameListener callback, renders
 * the PDF synchronously behind a modal processing dialog and finishes the activity on success.
 */
package com.calsalio.pdfmaker.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseActivity;
import app.ui.binding.ProcessingBinding;
import app.ui.binding.SelectedImagesBinding;
import app.model.ImageModel;
import app.pager.PdfImageAdapter;
import app.scroll.ItemActionListener;
import app.ui.dialog.EnterFileNameDialog;
import app.ui.dialog.EnterFileNameDialog.FileNameListener;
import app.ui.tags.ImagePdfActivityTag;

import com.beebush.imagepicker.ui.camera.CameraActivty;
import com.beebush.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.calsalio.pdfmaker.R;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;

import app.util.UiHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.beebush.imagepicker.model.Config;
import com.beebush.imagepicker.model.SavePath;

public final class CreateImagePDFActivity
        extends BaseActivity
        implements FileNameListener, ItemActionListener {


    /**
     * The PDF pages follow the order of this list. onActivityResult appends to it, onItemAction
     * removes from it, and onFileNameEntered reads it.
     */
    public final List<ImageModel> selectedImages = new ArrayList<>();

    public final PdfImageAdapter imageAdapter = new PdfImageAdapter(this);

    @Override
    public int layoutResId() {
        return R.layout.activity_create_image_p_d_f;
    }

    @Override
    public Toolbar createToolbar(ViewDataBinding viewDataBinding) {
        SelectedImagesBinding binding = (SelectedImagesBinding) viewDataBinding;
        return binding.toolbar;
    }

    @Override
    public void setupBinding(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        SelectedImagesBinding binding = (SelectedImagesBinding) viewDataBinding;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // toolbar title
        String mTitle = getString(R.string.createImagePdf);
        ActionBar aBar = getSupportActionBar();
        if (aBar != null) {
            aBar.setTitle(mTitle);
        }

        // set List adapter
        binding.selectedImagesRecycler.setAdapter(imageAdapter);
        // The list starts empty, and every later change to selectedImages is followed by another
        // setImages call so the screen matches the pages that will be written.
        imageAdapter.setImages(selectedImages);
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
            // This check keeps onFileNameEntered from running on an empty list, where
            // imageModels.get(0) would throw IndexOutOfBoundsException.
            if (!selectedImages.isEmpty()) {
                new EnterFileNameDialog(this, this, "").show();
            } else {
                UiHelpers.showToast(this, getResources().getString(R.string.plsSelectImageFirst));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This caps the total number of selected images, and the picker is only offered the slots that
     * remain.
     */
    private static final int MAX_IMAGES_ALLOWED = 20;

    @Override
    public void onItemAction(int position, Object t) {

        ImageModel imageModel = (ImageModel) t;

        // view type 1 is the "add image" item
        if (imageModel.viewType == 1) {
            // Once 20 images are selected, the picker is not opened and a warning toast is shown
            // instead.
            if (selectedImages.size() < MAX_IMAGES_ALLOWED) {
                // Example: with 15 images already selected, 20 - 15 = 5 becomes config.maxSize, so
                // the picker cannot push the total past 20.
                int imagesLeftToPick = MAX_IMAGES_ALLOWED - selectedImages.size();

                // default picker settings
                Config config = new Config();
                // The first block fills each picker setting with a general default, and the block
                // below overrides several of them, so the later assignment is what the picker
                // receives.
                Resources resources = getResources();
                config.isCameraOnly = false;
                config.isMultipleMode = true;
                config.isFolderMode = true;
                config.isShowCamera = true;
                config.maxSize = Integer.MAX_VALUE;
                config.doneTitle = resources.getString(com.beebush.imagepicker.R.string.imagepicker_action_done);
                config.folderTitle = resources.getString(com.beebush.imagepicker.R.string.imagepicker_title_folder);
                config.imageTitle = resources.getString(com.beebush.imagepicker.R.string.imagepicker_title_image);
                config.limitMessage = resources.getString(com.beebush.imagepicker.R.string.imagepicker_msg_limit_images);
                config.savePath = SavePath.DEFAULT;
                config.isAlwaysShowDoneButton = false;
                config.isKeepScreenOn = false;
                config.selectedImages = new ArrayList<>();

                // picker settings of this screen
                config.toolbarColor = "#F44336";
                config.statusBarColor = "#E53935";
                config.toolbarTextColor = "#FFFFFF";
                config.isCameraOnly = false;
                config.isMultipleMode = true;
                config.isFolderMode = true;
                // This replaces the Integer.MAX_VALUE default set above, so it is the limit that
                // applies.
                config.maxSize = imagesLeftToPick;
                config.limitMessage = getString(R.string.selectionExceedWarning);
                config.folderTitle = getString(R.string.albums);
                config.imageTitle = getString(R.string.photos);
                config.doneTitle = getString(R.string.done);
                config.savePath = new SavePath("ImagePicker", false);
                config.selectedImages = new ArrayList<>();
                // config.requestCode is also set to 100, so requestCode stays 100 below. It must match
                // the check in onActivityResult.
                int requestCode = 100;
                config.requestCode = 100;
                config.isAlwaysShowDoneButton = true;
                config.isKeepScreenOn = true;
                config.isShowCamera = false;

                Intent intent;
                // isCameraOnly is false here, so the gallery picker is started; the else branch
                // and the transition override below apply only to camera-only configs.
                if (!config.isCameraOnly) {
                    intent = new Intent(this, ImagePickerActivity.class);
                    // The picker activity reads its Config from the extra under this key.
                    intent.putExtra("ImagePickerConfig", config);
                } else {
                    intent = new Intent(this, CameraActivty.class);
                    intent.putExtra("ImagePickerConfig", config);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                }
                // A zero config.requestCode falls back to the preset 100.
                int configRequestCode = config.requestCode;
                if (configRequestCode != 0) {
                    requestCode = configRequestCode;
                }
                if (config.isCameraOnly) {
                    overridePendingTransition(0, 0);
                }
                // Picker results come back through onActivityResult.
                startActivityForResult(intent, requestCode);

            } else {
                UiHelpers.showToast(this, getResources().getString(R.string.imageSelectionWarning));
            }
        } else {
            // Any item whose viewType is not 1 is a selected image. remove matches through equals
            // and leaves the list unchanged when nothing matches.
            selectedImages.remove(imageModel);
            imageAdapter.setImages(selectedImages);
        }
    }

    @Override
    public void onFileNameEntered(String fileName, String filePath) {


        // imageModels is the same list object as selectedImages, not a copy.
        List<ImageModel> imageModels = selectedImages;
        /*show Processing Dialog starts*/
        String mMessage = getString(R.string.processing);
        ProcessingBinding mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.custom_progress_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The processing dialog cannot be cancelled, so both outcomes below dismiss it through
        // UiHelpers.dismissProcessingDialog.
        builder.setCancelable(false);
        builder.setView(mDialogBinding.getRoot());
        mDialogBinding.processingText.setText(mMessage);
        (UiHelpers.processingDialog = builder.create()).show();
        /*show Processing Dialog ends*/


        File pdfFolder = new File(Environment.getExternalStorageDirectory()
                + File.separator + getString(R.string.app_name) + "/Image PDF");

        // The folder is the app-name folder on external storage plus "Image PDF". mkdirs also
        // creates missing parents, and its result is not checked, so a failure shows up when the
        // FileOutputStream is opened.
        if (!pdfFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            pdfFolder.mkdirs();
        }

        // The dialog's name is used as given with .pdf appended, and an existing file with that
        // name is overwritten when the stream opens.
        File savedPdfFile = new File(pdfFolder + "/" + fileName + ".pdf");
        // This is declared outside the try so the catch block can tell whether the output file had
        // already been opened.
        FileOutputStream pdfOutput = null;

        try {
            // The first image is read before the output file is opened. An unreadable first image
            // therefore fails while pdfOutput is still null, and no file is created.
            Image imgSize = Image.getInstance(imageModels.get(0).imagePath);

            Document pdfDocument = new Document();

            pdfOutput = new FileOutputStream(savedPdfFile);
            PdfWriter.getInstance(pdfDocument, pdfOutput);

            pdfDocument.open();

            // Each image becomes its own page, in list order.
            for (ImageModel imageModel : imageModels) {

                Image image = Image.getInstance(imageModel.imagePath);

                // The image is scaled proportionally to fit inside an A4 page of 595 x 842 points.
                image.scaleToFit(PageSize.A4.getWidth(),
                        PageSize.A4.getHeight());

                // Example: an image scaled to 595 x 400 gives leftOffset 0 and topOffset (842 -
                // 400) / 2 = 221. leftOffset is halved only where it is used below.
                float leftOffset = (PageSize.A4.getWidth() - image.getScaledWidth());
                float topOffset = (PageSize.A4.getHeight() - image.getScaledHeight()) / 2;

                //Set content to center
                pdfDocument.newPage();
                // The absolute position is the image's lower-left corner, so the halved margins
                // place it in the page center.
                image.setAbsolutePosition(leftOffset / 2, topOffset);

                pdfDocument.add(image);
            }

            // The PDF is only complete once the document is closed.
            pdfDocument.close();

            /*dismiss processing dialog*/
            UiHelpers.dismissProcessingDialog(this);
            UiHelpers.showToast(this, getString(R.string.pdfSavedTo) + pdfFolder);
            // On success the screen closes; on failure the activity stays open and keeps its
            // selection.
            finish();

        } catch (IOException | DocumentException e) {
            // A failed write closes its file and leaves no partial PDF behind.
            if (pdfOutput != null) {
                try {
                    // Closing first releases the partial file before it is deleted. An error while
                    // closing is ignored so that deletion and the rest of the cleanup still run.
                    pdfOutput.close();
                } catch (IOException ignored) {
                }
                //noinspection ResultOfMethodCallIgnored
                savedPdfFile.delete();
            }
            /*dismiss processing dialog*/
            UiHelpers.dismissProcessingDialog(this);
            // The failure toast replaces the saved-location toast. The exception is printed, and
            // its message is logged, with String.valueOf turning a null message into "null".
            UiHelpers.showToast(this, getString(R.string.imagePdfCreationError));
            e.printStackTrace();
            String tag = ImagePdfActivityTag.TAG;
            String message = e.getMessage();
            Log.d(tag, String.valueOf(message));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code, or missing data leaves the selection
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            List<com.beebush.imagepicker.model.Image> imagesFromPicker = data.getParcelableArrayListExtra("ImagePickerImages");
            // A missing or empty list from the picker changes nothing and skips the adapter
            // refresh.
            if (!(imagesFromPicker == null || imagesFromPicker.isEmpty())) {
                for (com.beebush.imagepicker.model.Image image : imagesFromPicker) {
                    // Each picked path becomes an ImageModel with viewType 0, so tapping it later
                    // in onItemAction removes it instead of opening the picker.
                    ImageModel imageModel = new ImageModel(image.path, 0);
                    // New images are added after the existing ones, so pages follow the order in
                    // which images were picked.
                    selectedImages.add(imageModel);
                }

                imageAdapter.setImages(selectedImages);
            }
        }
    }
}
