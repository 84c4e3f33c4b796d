// Stand-in for the image picker library's save location of camera shots (the picker is not
// served): a folder name and whether it is the public pictures folder.
package com.beebush.imagepicker.model;

import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

public class SavePath implements Parcelable {
    public static final SavePath DEFAULT = new SavePath(Environment.DIRECTORY_DCIM, true);

    public final String folderName;
    public final boolean isPublic;

    public SavePath(String folderName, boolean isPublic) {
        this.folderName = folderName;
        this.isPublic = isPublic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folderName);
        dest.writeInt(isPublic ? 1 : 0);
    }

    public static final Creator<SavePath> CREATOR = new Creator<SavePath>() {
        @Override
        public SavePath createFromParcel(Parcel in) {
            return new SavePath(in.readString(), in.readInt() != 0);
        }

        @Override
        public SavePath[] newArray(int size) {
            return new SavePath[size];
        }
    };
}
