/*
 * Runs the home screen's two PDF lists against real files under <external storage>/<app
 * name>/<tab> PDF, with the database singleton cleared around each test. One test checks that each
 * tab lists only its lower-case .pdf files, sorted by name, and re-reads its folder when the
 * activity restarts. It also checks that the create button hides when scrolling down and returns
 * when scrolling up. Other tests cover the permission request and both answers, opening through
 * the FileProvider, deleting from the options dialog, and a database file holding a table of
 * another layout.
 */
package com.calsalio.pdfmaker;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.pdfmaker.db.PdfDataBase;
import com.calsalio.pdfmaker.domain.core.PdfMakerApp;
import com.calsalio.pdfmaker.domain.core.PdfRepositoryBindTypeRef;
import com.calsalio.pdfmaker.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import app.db.PdfEntity;
import app.pager.PdfItemAdapter;
import app.repository.PdfRepository;
import app.ui.base.BaseListAdapter;
import app.ui.binding.MenuItemBindingImpl;
import app.ui.binding.TabsBinding;
import app.ui.fragment.ImagePdfsFragment;
import app.ui.fragment.TextPdfsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Jobs 2 (list), 5 (open), 6 (delete) and 8 (database), run from the home screen and the app's container. */
@RunWith(RobolectricTestRunner.class)
public class PdfListTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void freshDatabase() {
        PdfDataBase.instance = null;
    }

    @Test
    public void eachTabListsItsPdfsByNameAndFollowsTheFolderOnStart() throws Exception {
        // Files f10 to f39 are created in reverse, so an ascending list shows sorting by name, not
        // by creation. Two-digit numbers keep text order and number order the same.
        File text = dir("Text"), image = dir("Image");
        List<String> texts = new ArrayList<>();
        for (int i = 10; i < 40; i++) {
            texts.add("f" + i + ".pdf");
        }
        for (int i = texts.size() - 1; i >= 0; i--) {
            touch(text, texts.get(i));
        }
        // A .txt file, an upper-case .PDF and a folder named d.pdf must all stay out of the list.
        touch(text, "x.txt");
        touch(text, "scan.PDF");
        assertTrue(new File(text, "d.pdf").mkdir());
        File gone = touch(image, "b.pdf");
        touch(image, "a.pdf");

        ActivityController<HomeActivity> controller = start(true);
        HomeActivity home = controller.get();
        TextPdfsFragment textTab = fragment(home, TextPdfsFragment.class);
        waitFor(() -> names(textTab.adapter).equals(texts));

        RecyclerView list = textTab.requireView().findViewById(R.id.pdfListRecycler);
        View fab = textTab.requireView().findViewById(R.id.createPdfButton);
        // Thirty rows make the list scrollable. Scrolling 300 px down hides the create button, and
        // 100 px back up shows it again.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(View.VISIBLE, fab.getVisibility());
        list.scrollBy(0, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(fab.getVisibility() != View.VISIBLE);
        list.scrollBy(0, -100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, fab.getVisibility());

        ((TabsBinding) home.bindingProvider.getValue()).viewPager.setCurrentItem(1, false);
        ImagePdfsFragment imageTab = fragment(home, ImagePdfsFragment.class);
        waitFor(() -> names(imageTab.adapter).equals(Arrays.asList("a.pdf", "b.pdf")));

        // b.pdf is removed and c.pdf added while home runs. The activity then goes through pause,
        // stop, restart and resume, after which the image list must match the folder again and the
        // text list stay the same.
        assertTrue(gone.delete());
        touch(image, "c.pdf");
        controller.pause().stop().restart().resume();
        waitFor(() -> names(imageTab.adapter).equals(Arrays.asList("a.pdf", "c.pdf")));
        assertEquals(texts, names(textTab.adapter));
    }

    @Test
    public void withoutPermissionsHomeAsksAndLoadsOnlyWhenGranted() throws Exception {
        touch(dir("Text"), "a.pdf");
        HomeActivity home = start(false).get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(1993, asked.requestCode);
        assertEquals(Arrays.asList(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        PdfItemAdapter texts = fragment(home, TextPdfsFragment.class).adapter;

        // -1 is PERMISSION_DENIED and 0 PERMISSION_GRANTED. After a denial the list stays empty,
        // and after a grant it loads a.pdf.
        home.onRequestPermissionsResult(1993, asked.requestedPermissions, new int[]{-1, -1});
        settle();
        assertEquals(Collections.emptyList(), names(texts));
        home.onRequestPermissionsResult(1993, asked.requestedPermissions, new int[]{0, 0});
        waitFor(() -> names(texts).equals(Collections.singletonList("a.pdf")));
    }

    @Test
    public void rowTapAndMenuViewHandThePdfToAViewer() throws Exception {
        touch(dir("Text"), "a.pdf");
        RecyclerView list = fragment(start(true).get(), TextPdfsFragment.class).requireView().findViewById(R.id.pdfListRecycler);

        ((MenuItemBindingImpl) ((BaseListAdapter.ItemViewHolder) holder(list, 0)).binding).itemContainer.performClick();
        assertOpensInViewer(shadowOf(app).getNextStartedActivity());
        holder(list, 0).itemView.findViewById(R.id.menuButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viewPdf).performClick();
        assertOpensInViewer(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void menuDeleteRemovesFileAndRowOrToastsWhenTheFileIsGone() throws Exception {
        File text = dir("Text");
        File a = touch(text, "a.pdf"), b = touch(text, "b.pdf");
        TextPdfsFragment tab = fragment(start(true).get(), TextPdfsFragment.class);
        RecyclerView list = tab.requireView().findViewById(R.id.pdfListRecycler);
        waitFor(() -> names(tab.adapter).size() == 2);

        // Counts inserts made after the first load, to show that a delete only removes a row and
        // never re-adds rows.
        int[] inserted = {0};
        tab.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] += count;
            }
        });
        // Deleting a.pdf removes the file, toasts fileDeleted and leaves b.pdf as the only row.
        delete(list);
        waitFor(() -> app.getString(R.string.fileDeleted).equals(ShadowToast.getTextOfLatestToast())
                && names(tab.adapter).equals(Collections.singletonList("b.pdf")));
        assertFalse(a.exists());
        assertEquals(0, inserted[0]);

        // Once b.pdf is gone from disk, deleting it toasts someError and its row stays.
        assertTrue(b.delete());
        delete(list);
        waitFor(() -> app.getString(R.string.someError).equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(Collections.singletonList("b.pdf"), names(tab.adapter));
    }

    @Test
    public void aTableOfAnotherLayoutIsReportedAndAFreshFileGetsTheSchema() throws Exception {
        // Creates pdf.db by hand at user version 4, with a pfd_table of columns id and name, so
        // the repository's first query meets a table of another layout.
        File file = app.getDatabasePath("pdf.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(file, null);
        other.execSQL("CREATE TABLE pfd_table (id INTEGER PRIMARY KEY, name TEXT)");
        other.setVersion(4);
        other.close();
        // The repository comes from the app's Kodein container.
        PdfRepository repository = KodeinAwareKt.getDirect((PdfMakerApp) app).Instance(TypesKt.TT(new PdfRepositoryBindTypeRef()), null);
        try {
            run(c -> repository.deleteAllPdf("text", c));
            fail("a table of another layout was accepted");
        } catch (IllegalStateException e) {
            // The message must name pdfName before Found:, and after Found: show the name column
            // without pdfName.
            String message = e.getMessage();
            int found = message.indexOf("Found:");
            assertTrue(message, message.indexOf("Expected:") >= 0 && found > message.indexOf("Expected:"));
            assertTrue(message, message.substring(0, found).contains("pdfName"));
            assertTrue(message, message.substring(found).contains("name='name'") && !message.substring(found).contains("pdfName"));
        }

        // After the file is deleted, an insert succeeds and observePdfs for the text tag reports
        // exactly that entity.
        assertTrue(SQLiteDatabase.deleteDatabase(file));
        PdfEntity pdf = new PdfEntity("a.pdf", "/a.pdf");
        pdf.setTag("text");
        run(c -> repository.insertPdf(pdf, c));
        AtomicReference<List<PdfEntity>> seen = new AtomicReference<>();
        // observeForever needs no lifecycle owner, and each emitted list is stored in the
        // reference.
        repository.observePdfs("text").observeForever(seen::set);
        waitFor(() -> seen.get() != null && seen.get().equals(Collections.singletonList(pdf)));
    }

    /**
     * Grants both storage permissions only when asked to, then builds, sets up and shows home.
     */
    private ActivityController<HomeActivity> start(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(HomeActivity.class).setup().visible();
    }

    private void assertOpensInViewer(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.calsalio.pdfmaker.provider", intent.getData().getAuthority());
        // The content URI's path must end with the text tab's folder and the file name.
        assertTrue(intent.getData().getPath(), intent.getData().getPath().endsWith("/Text PDF/a.pdf"));
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private void delete(RecyclerView list) throws Exception {
        holder(list, 0).itemView.findViewById(R.id.menuButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletePdf).performClick();
    }

    /**
     * Waits until the row is bound, since rows appear only once the list has loaded.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private File dir(String tab) {
        File dir = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/" + tab + " PDF");
        dir.mkdirs();
        return dir;
    }

    private static File touch(File dir, String name) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        return file;
    }

    /**
     * Idles the main looper first so pending fragment transactions have run. Fails if no attached
     * fragment has the type.
     */
    private static <F extends Fragment> F fragment(HomeActivity home, Class<F> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static List<String> names(PdfItemAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object pdf : adapter.getCurrentList()) {
            names.add(((PdfEntity) pdf).pdfName);
        }
        return names;
    }

    /**
     * runBlocking runs the suspend call to its end on this thread and passes its continuation as
     * the last argument. Exceptions thrown by the call reach the caller, which the schema test
     * relies on.
     */
    private static void run(Function<Continuation<? super kotlin.Unit>, Object> call) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.apply(c));
    }

    /** Lets the database's threads, LiveData posts and list diffs run for about a second. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Polls for up to 5 s, idling the main looper for 20 ms and sleeping 20 ms each round. Fails
     * with "timed out" once the deadline passes.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
