/*
 * Fragment that lists the stored PDFs tagged "image" and shows a create button that hides while
 * scrolling down. In onBindingCreated it attaches the adapter and the scroll and click listeners,
 * then observes the repository through an activity-scoped view model that is created lazily on
 * first use. Each emitted list replaces the adapter's items through ImagePdfsObserver. When the
 * adapter reports an item action, onItemAction shows PDF options through UiHelpers, and
 * ImagePdfsItemListener handles the choice by opening or deleting the file.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;
import app.ui.binding.PdfListBinding;
import app.db.PdfEntity;
import app.pager.PdfItemAdapter;
import app.scroll.ItemActionListener;
import app.pdf.core.viewmodel.HomeViewModel;

import com.calsalio.pdfmaker.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.util.UiHelpers;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePdfsFragment extends BaseFragment implements ItemActionListener<PdfEntity> {
    /**
     * Lazy, so requireActivity is called only when the value is first read, and by then the
     * fragment has to be attached.
     */
    public final Lazy<HomeViewModel> viewModel;
    /**
     * Built with this fragment as its item listener, so actions from the adapter arrive in
     * onItemAction.
     */
    public final PdfItemAdapter adapter = new PdfItemAdapter(this);

    @Override
    public int layoutResId() {
        return R.layout.fragment_image_pdfs;
    }

    @Override
    public void onBindingCreated(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        // The cast requires fragment_image_pdfs to produce a PdfListBinding; any other binding
        // type throws ClassCastException.
        PdfListBinding binding = (PdfListBinding)viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        RecyclerView recycler = binding.pdfListRecycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "binding.pdfListRecycler");
        recycler.setAdapter(this.adapter);
        RecyclerView pdfListRecycler = binding.pdfListRecycler;
        ExtendedFloatingActionButton createPdfButton = binding.createPdfButton;
        Intrinsics.checkNotNullExpressionValue(createPdfButton, "binding.createPdfButton");
        pdfListRecycler.addOnScrollListener(new ImagePdfsScrollListener(binding, createPdfButton));
        binding.createPdfButton.setOnClickListener(new ImagePdfsCreateClick(this, binding));

        HomeViewModel homeViewModel = this.viewModel.getValue();
        // The fragment's view is the lifecycle owner here, and each list it gets replaces the
        // adapter's items.
        homeViewModel.repository.observePdfs("image").observe(getViewLifecycleOwner(), new ImagePdfsObserver<>(this));
    }

    @Override
    public void onItemAction(int actionType, PdfEntity pdf) {
        // The same options are shown for pdf whatever actionType the adapter reports.
        Intrinsics.checkNotNullParameter(pdf, "pdf");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        UiHelpers.showPdfOptions(context, pdf, new ImagePdfsItemListener(this));
    }

    @Override
    public void onVisible() {
    }

    public ImagePdfsFragment() {
        final class ViewModelInitializer extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {

            @Override
            public final HomeViewModel invoke() {
                FragmentActivity activity = ImagePdfsFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The provider is keyed on the activity, so every fragment of that activity
                // receives the same HomeViewModel instance.
                HomeViewModel provided = (new ViewModelProvider(activity)).get(HomeViewModel.class);
                Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProvider(this)[V::class.java]");
                return provided;
            }

            ViewModelInitializer() {
                super(0);
            }
        }

        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
