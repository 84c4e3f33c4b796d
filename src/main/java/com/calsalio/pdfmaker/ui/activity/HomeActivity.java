/*
 * Shows two tabs of PDF lists in a ViewPager2, starts a Play in-app update check, and on every
 * start loads the PDF list into the view model if storage permissions are granted, or asks for
 * them otherwise. loadPdfFiles rebuilds the stored list from two folders under external storage,
 * replacing entries tagged "text" and "image" with one entry per .pdf file found. All view model
 * calls share the single lazily created HomeViewModel.
 */
package com.calsalio.pdfmaker.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.calsalio.pdfmaker.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.TabsBinding;
import app.db.PdfEntity;
import app.pdf.core.factory.PrefsStore;
import app.pager.PdfPagerAdapter;
import app.ui.fragment.ImagePdfsFragment;
import app.ui.fragment.TextPdfsFragment;
import app.ui.base.BaseActivity;
import app.ui.base.TabTitleBinder;
import app.ui.update.AppUpdateStartListener;
import app.ui.update.InstallStateUpdater;
import app.pdf.core.viewmodel.HomeViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HomeActivity extends BaseActivity {

    // The view model is created on first use with the factory of the base activity
    public final Lazy<HomeViewModel> viewModel = LazyKt.lazy(() -> new ViewModelProvider(this,
            (PrefsStore) viewModelFactory.getValue()).get(HomeViewModel.class));
    /**
     * Set only by the permission result callback, so it stays false when onStart finds both
     * permissions already granted.
     */
    public boolean permissionGranted;

    @Override
    public int layoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public Toolbar createToolbar(ViewDataBinding binding) {
        // The cast requires activity_home to produce a TabsBinding.
        return ((TabsBinding) binding).toolbar;
    }

    /**
     * The first call creates the view model through the lazy holder, and each later call returns
     * that same instance.
     */
    public final HomeViewModel getViewModel() {
        return viewModel.getValue();
    }


    @Override
    public void setupBinding(Bundle bundle, ViewDataBinding binding) {
        TabsBinding tabsBinding = (TabsBinding) binding;
        // made here with the factory, so the fragments get this one on a first start too
        getViewModel();
        // In-app update check
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(HomeActivity.this);
        InstallStateUpdater installStateUpdater = new InstallStateUpdater(appUpdateManager);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The listener gets the update manager, the install state updater and this activity, which
        // is the context for starting an update flow.
        AppUpdateStartListener updateListener = new AppUpdateStartListener<>(appUpdateManager, installStateUpdater, HomeActivity.this);
        // The listener runs on the main thread once the update info task succeeds; on failure
        // nothing is registered to react.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateListener);
        PdfPagerAdapter pagerAdapter = new PdfPagerAdapter(HomeActivity.this);
        ViewPager2 viewPager = tabsBinding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TextPdfsFragment());
        fragments.add(new ImagePdfsFragment());
        // The order of this list sets the tab positions: 0 is the text PDF list, 1 is the image
        // PDF list.
        pagerAdapter.fragments.addAll(fragments);
        // Needed because fragments were added after the adapter was set on the pager.
        pagerAdapter.notifyDataSetChanged();

        // Titles must stay in the same order as the fragments, since TabTitleBinder is given only
        // this list to label the tabs.
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.textPdf));
        titles.add(getString(R.string.imagePdf));
        TabLayout tabLayout = tabsBinding.tabLayout;
        new TabLayoutMediator(tabLayout, viewPager, new TabTitleBinder(titles)).attach();
    }

    /**
     * Repeats one pass per tag: delete every entry with the tag, then insert one per PDF file in
     * the tag's folder. For example, a Text PDF folder holding a.pdf, notes.txt and a subfolder
     * gives one entry, a.pdf, tagged "text".
     */
    public final void loadPdfFiles() {
        getViewModel().deleteByTag("text");

        File textDirectory;

        // Path is the external storage root, the app name, then "Text PDF".
        textDirectory = new File(Environment.getExternalStorageDirectory().toString()
                + File.separator + getString(R.string.app_name) + "/Text PDF");

        // The result of mkdirs is ignored; if the folder still cannot be read, listFiles returns
        // null and the null check below skips the loop.
        if (!textDirectory.exists()) {
            textDirectory.mkdirs();
        }

        File[] textPdfFiles = textDirectory.listFiles();

        if (textPdfFiles != null) {
            if (textPdfFiles.length != 0) {
                for (int i = 0; i < textPdfFiles.length; i++) {
                    if (!textPdfFiles[i].isDirectory()) {
                        // The suffix check is case-sensitive, so a file named REPORT.PDF is
                        // skipped.
                        if (textPdfFiles[i].getName().endsWith(".pdf")) {
                            String pdfName = textPdfFiles[i].getName();
                            String pdfPath = textPdfFiles[i].getAbsolutePath();
                            PdfEntity myPdfItem = new PdfEntity(pdfName, pdfPath);

                            myPdfItem.setTag("text");

                            getViewModel().insertPdf(myPdfItem);

                        }
                    }
                }
            }
        }

        // Same steps for the image folder and the "image" tag.
        getViewModel().deleteByTag("image");

        File imageDirectory;

        imageDirectory = new File(Environment.getExternalStorageDirectory().toString()
                + File.separator + getString(R.string.app_name) + "/Image PDF");

        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
        }

        File[] imagePdfFiles = imageDirectory.listFiles();

        if (imagePdfFiles != null) {
            if (imagePdfFiles.length != 0) {
                for (int i = 0; i < imagePdfFiles.length; i++) {
                    if (!imagePdfFiles[i].isDirectory()) {
                        if (imagePdfFiles[i].getName().endsWith(".pdf")) {
                            String pdfName = imagePdfFiles[i].getName();
                            String pdfPath = imagePdfFiles[i].getAbsolutePath();
                            PdfEntity myPdfItem = new PdfEntity(pdfName, pdfPath);

                            myPdfItem.setTag("image");

                            getViewModel().insertPdf(myPdfItem);
                        }
                    }
                }
            }
        }

    }


    @Override
    public void onStart() {
        super.onStart();

        // Both read and write must already be granted to load directly; if either is missing, both
        // are requested.
        if (ContextCompat.checkSelfPermission(HomeActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadPdfFiles();
        } else {
            // The request code must match the one checked in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(HomeActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1993);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1993) {
            // Only the first entry, the read permission, is checked.
            permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                // After a grant the list loads here, and every later onStart reloads it again.
                loadPdfFiles();
            }
        }
    }
}
