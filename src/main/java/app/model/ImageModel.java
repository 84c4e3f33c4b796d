/*
 * Value type that pairs an image path with an integer view type, with equality, hashing and text
 * form all based on those two fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImageModel {
    public final String imagePath;
    public final int viewType;

    public ImageModel(String imagePath, int viewType) {
        super();
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.imagePath = imagePath;
        this.viewType = viewType;
    }

    public String toString() {
        return "ImageModel(imagePath=" + this.imagePath + ", viewType=" + this.viewType + ")";
    }

    public int hashCode() {
        String imagePath = this.imagePath;
        // Combines the fields as hash(imagePath) * 31 + viewType; for example, a path hashing to
        // 10 with viewType 2 gives 312.
        return ((imagePath != null ? imagePath.hashCode() : 0) * 31 + this.viewType);
    }

    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be an ImageModel
        // whose path and viewType both match.
        if (this != other) {
            if (other instanceof ImageModel) {
                ImageModel model = (ImageModel)other;
                if (Intrinsics.areEqual(this.imagePath, model.imagePath) && this.viewType == model.viewType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
