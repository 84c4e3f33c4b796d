/*
 * Base activity that inflates a data-bound layout, installs a toolbar as the action bar, and gives
 * subclasses a main-thread coroutine scope plus Kodein injection. onCreate runs a fixed order:
 * job, onPreCreate, super.onCreate, layoutResId, createToolbar, the binding field, then
 * setupBinding. The job is shared by getCoroutineContext and onDestroy, which cancels every
 * coroutine launched in this scope. Kodein comes from the closest container, and the PrefsStore
 * instance is resolved lazily through the same property delegates.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinProperty;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.android.ClosestKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public
abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements CoroutineScope, KodeinAware {

    /**
     * Property descriptors handed to Kodein's delegate providers: index 0 for kodein and index 1
     * for viewModelFactory. The static block fills them before any instance field initializer
     * reads them.
     */
    public static final KProperty[] delegates;

    static {
        final KProperty[] properties = new KProperty[2];
        final PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(BaseActivity.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0);
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        final PropertyReference1Impl viewModelFactoryProperty = new PropertyReference1Impl(BaseActivity.class, "viewModelFactory",
                "getViewModelFactory()Lcom/calsalio/pdfmaker/viewModelFactory/ViewModelFactory;", 0);
        Reflection.property1(viewModelFactoryProperty);
        properties[1] = viewModelFactoryProperty;
        delegates = properties;
    }

    public Job job;
    public final Lazy<Kodein> kodein = ClosestKt.closestKodein().provideDelegate(this, delegates[0]);
    /**
     * Resolves to the PrefsStore binding captured by BaseActivityTypeToken, whatever the field
     * name suggests.
     */
    public final Lazy viewModelFactory;
    /**
     * Lazily returns binding, and reading it before onCreate sets the field throws. A Kotlin lazy
     * caches only a successful result, so a later read after onCreate still succeeds.
     */
    public final Lazy bindingProvider;
    public B binding;

    public BaseActivity() {
        // the view model factory is resolved from Kodein on first access
        final TypeToken type = TypesKt.TT(new BaseActivityTypeToken());
        final KodeinProperty factoryProvider = KodeinAwareKt.Instance(this, type, null);
        this.viewModelFactory = factoryProvider.provideDelegate(this, delegates[1]);

        final class BindingGetter extends Lambda<B> implements Function0<B> {

            BindingGetter() {
                super(0);
            }

            @Override
            public B invoke() {
                final B activityBinding = BaseActivity.this.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                    throw null;
                }
                return activityBinding;
            }
        }
        this.bindingProvider = LazyKt.lazy(new BindingGetter());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The job must exist before onPreCreate and super.onCreate, because getCoroutineContext()
        // fails while it is null.
        this.job = JobKt.Job(null);
        this.onPreCreate();
        super.onCreate(savedInstanceState);
        // Layout id from the subclass; setContentView followed by bindToAddedViews under
        // android.R.id.content, from child 0, binds the views just added.
        final int layoutRes = this.layoutResId();
        final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        setContentView(layoutRes);
        final ViewDataBinding viewDataBinding = DataBindingUtil.bindToAddedViews(defaultComponent,
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutRes);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.setContentView(this, layoutRes)");
        // createToolbar runs before the binding field is assigned, so it must use its argument;
        // bindingProvider would throw at this point.
        final Toolbar toolbar = this.createToolbar((B) viewDataBinding);

        // installs the toolbar as the support action bar
        setSupportActionBar(toolbar);
        this.binding = (B) viewDataBinding;
        // setupBinding runs last, after the action bar and the binding field are set, so
        // subclasses may rely on either.
        this.setupBinding(savedInstanceState, (B) viewDataBinding);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up (home) arrow acts as back, and the event still goes on to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // onDestroy throws if onCreate never created the job.
        super.onDestroy();
        final Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    /**
     * Hook run after the job exists but before super.onCreate and before any view is set.
     */
    public void onPreCreate() {
    }

    public abstract int layoutResId();

    public abstract Toolbar createToolbar(B binding);

    public abstract void setupBinding(Bundle savedState, B binding);

    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Coroutines launched here run on the main thread and, as children of job, stop when
        // onDestroy cancels it.
        final CoroutineContext dispatcher = Dispatchers.getMain();
        final Job currentJob = this.job;
        if (currentJob == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        return dispatcher.plus(currentJob);
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        // With no trigger, Kodein retrieves each bound instance on first access rather than all at
        // once.
        return null;
    }

    @Override
    public Kodein getKodein() {
        // The first call looks up the closest Kodein container from this activity, and later calls
        // reuse the lazy's cached value.
        return this.kodein.getValue();
    }
}
