/*
 * Builds view models on request from a ViewModelProvider, passing each HomeViewModel it creates
 * the repository given at construction.
 */
package app.pdf.core.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.pdf.core.viewmodel.HomeViewModel;
import app.repository.PdfRepository;

/**
 * The ViewModel factory the container provides: makes HomeViewModel from the repository.
 */
public final class PrefsStore implements ViewModelProvider.Factory {
    private final PdfRepository repository;

    public PrefsStore(PdfRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check also accepts ViewModel itself, which yields a HomeViewModel. Any other class
        // throws.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return modelClass.cast(new HomeViewModel(repository));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
