// Stand-in for the image picker library's config (the picker is not served): the colours, flags,
// pick limit, titles, limit warning, save path, request code and preselected images the app sets.
package com.beebush.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Config implements Parcelable {
    public String toolbarColor, statusBarColor, toolbarTextColor;
    public boolean isCameraOnly, isMultipleMode, isFolderMode, isShowCamera, isAlwaysShowDoneButton, isKeepScreenOn;
    public int maxSize = Integer.MAX_VALUE;
    public int requestCode;
    public String doneTitle, folderTitle, imageTitle, limitMessage;
    public SavePath savePath = SavePath.DEFAULT;
    public ArrayList<Image> selectedImages = new ArrayList<>();

    public Config() {
    }

    protected Config(Parcel in) {
        toolbarColor = in.readString();
        statusBarColor = in.readString();
        toolbarTextColor = in.readString();
        boolean[] flags = new boolean[6];
        in.readBooleanArray(flags);
        isCameraOnly = flags[0];
        isMultipleMode = flags[1];
        isFolderMode = flags[2];
        isShowCamera = flags[3];
        isAlwaysShowDoneButton = flags[4];
        isKeepScreenOn = flags[5];
        maxSize = in.readInt();
        requestCode = in.readInt();
        doneTitle = in.readString();
        folderTitle = in.readString();
        imageTitle = in.readString();
        limitMessage = in.readString();
        savePath = in.readParcelable(SavePath.class.getClassLoader());
        selectedImages = in.createTypedArrayList(Image.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toolbarColor);
        dest.writeString(statusBarColor);
        dest.writeString(toolbarTextColor);
        dest.writeBooleanArray(new boolean[] {isCameraOnly, isMultipleMode, isFolderMode, isShowCamera, isAlwaysShowDoneButton, isKeepScreenOn});
        dest.writeInt(maxSize);
        dest.writeInt(requestCode);
        dest.writeString(doneTitle);
        dest.writeString(folderTitle);
        dest.writeString(imageTitle);
        dest.writeString(limitMessage);
        dest.writeParcelable(savePath, flags);
        dest.writeTypedList(selectedImages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
