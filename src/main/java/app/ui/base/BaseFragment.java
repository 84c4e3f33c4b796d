package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.JobKt;

import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for data-bound fragments. The coroutine job is created in onCreate and cancelled in
 * onDestroy.
 */
public
abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements CoroutineScope {

    public Job job;
    public B binding;

    public BaseFragment() {
        final class BindingGetter extends Lambda<B> implements Function0<B> {

            BindingGetter() {
                super(0);
            }

            @Override
            public B invoke() {
                final B fragmentBinding = BaseFragment.this.binding;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                    throw null;
                }
                return fragmentBinding;
            }
        }
        // the lazy binding accessor is created but not kept
        LazyKt.lazy(new BindingGetter());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCoroutineContext() and onDestroy fail if they are called before this assignment.
        this.job = JobKt.Job(null);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, this.layoutResId(), container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(\u2026tResId, container, false)");
        // onBindingCreated runs before the field is set, so it must use its argument, not the binding
        // field.
        this.onBindingCreated(savedInstanceState, (B) viewDataBinding);
        this.binding = (B) viewDataBinding;
        // The root view of the binding is the fragment's view.
        return viewDataBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the fragment's coroutines. This fails if onCreate never created the job.
        final Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every call to onResume, not just the first.
        this.onVisible();
    }

    public abstract void onVisible();

    public abstract int layoutResId();

    public abstract void onBindingCreated(Bundle savedState, B binding);

    @Override
    public CoroutineContext getCoroutineContext() {
        final Job currentJob = this.job;
        if (currentJob != null) {
            // Joins the job with the dispatcher, so cancelling the job in onDestroy stops this scope's
            // coroutines.
            return currentJob.plus(Dispatchers.getMain());
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }
}
