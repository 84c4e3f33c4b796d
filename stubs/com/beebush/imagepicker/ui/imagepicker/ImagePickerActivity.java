// Stand-in for the image picker library's picking screen (the picker is not served): lists the
// jpg/png files under Pictures and DCIM, newest first, and returns the ticked ones.
package com.beebush.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.beebush.imagepicker.model.Config;
import com.beebush.imagepicker.model.Image;

public class ImagePickerActivity extends Activity implements AdapterView.OnItemClickListener {

    /** Id of the done menu item. */
    public static final int DONE = 1;

    public final List<File> images = new ArrayList<>();
    public Config config;
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // a framework theme with an action bar, so the done item shows whatever the app's theme
        setTheme(android.R.style.Theme_DeviceDefault_Light);
        super.onCreate(savedInstanceState);
        // This stub uses only the config's titles, limit message and maxSize. It ignores the
        // colours, the camera and folder flags and the preselected images, which the library's
        // picker applies.
        config = getIntent().getParcelableExtra("ImagePickerConfig");
        if (config == null) {
            config = new Config();
        }
        setTitle(config.imageTitle);

        List<String> names = new ArrayList<>();
        // Folders are read directly, with no storage permission request. Without access, listFiles
        // gives null and the list stays empty, whereas the library's picker asks for the
        // permission before loading.
        for (String folder : new String[] {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            collect(Environment.getExternalStoragePublicDirectory(folder), images);
        }
        Collections.sort(images, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        for (File image : images) {
            names.add(image.getParentFile().getName() + "/" + image.getName());
        }
        if (getActionBar() != null) {
            getActionBar().setSubtitle(config.folderTitle + ": " + Environment.DIRECTORY_PICTURES + ", "
                    + Environment.DIRECTORY_DCIM);
        }

        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                out.add(file);
            }
        }
    }

    /** The list has already toggled the row; a tick past config.maxSize is taken back with a warning. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (list.isItemChecked(position) && list.getCheckedItemCount() > config.maxSize) {
            list.setItemChecked(position, false);
            String warning = config.limitMessage == null ? "" : config.limitMessage;
            if (warning.contains("%d")) {
                warning = String.format(warning, config.maxSize);
            }
            Toast.makeText(this, warning, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, DONE, Menu.NONE, config.doneTitle).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != DONE) {
            return super.onOptionsItemSelected(item);
        }
        ArrayList<Image> picked = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int position = 0; position < images.size(); position++) {
            if (checked.get(position)) {
                picked.add(new Image(images.get(position).getPath()));
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", picked));
        finish();
        return true;
    }
}
