// Stand-in for the image picker library's data binding mapper (not served): the picker stand-in
// binds no layouts through data binding, so this mapper binds none.
package com.beebush.imagepicker;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
