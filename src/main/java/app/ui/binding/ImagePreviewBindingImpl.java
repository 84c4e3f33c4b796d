package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ImageModel;
import app.ui.glide.GlideRequestBuilder;
import app.ui.glide.GlideRequestManager;

import com.calsalio.pdfmaker.R;

public class ImagePreviewBindingImpl extends ImagePreviewBinding {

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    /**
     * Every bit starts set; the constructor's call to invalidateAll() then narrows the flags to 0x2
     * before the first binding pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The remove button is stored at index 2 of the bindings array, which the constructor
        // casts to the ImageView passed to the superclass.
        sViewsWithIds.put(R.id.removeImageButton, 2);
    }

    public ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots are collected; the constructor reads indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a flag set by setVariable() after this point is
        // kept for the next pass, not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterImagePath = null;
        ImageModel presenter = this.presenter;

        // Bit 0x1 is set by setVariable() when the presenter changes and 0x2 by invalidateAll();
        // either one reloads the image. With a null presenter the request still goes out with a
        // null path.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter.imagePath
                presenterImagePath = presenter.imagePath;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // load the image into the view through Glide
            ImageView imageView = this.secondaryImage;
            if (imageView != null) {
                Context context = imageView.getContext();
                if (context != null) {
                    com.bumptech.glide.RequestBuilder request = ((GlideRequestManager) com.bumptech.glide.Glide.with(context)).asDrawable();
                    request.load(presenterImagePath);
                    ((GlideRequestBuilder) request).placeholder(R.drawable.image_background).into(imageView);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            // A variable that is not an ImageModel throws ClassCastException here.
            this.presenter = (ImageModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reports pending work while any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
