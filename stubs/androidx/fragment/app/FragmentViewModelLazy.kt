// Stand-in for androidx.fragment.app.viewModels / activityViewModels (fragment-ktx AAR, not served): the view
// model is made with a SavedStateHandle when its constructor takes one.
@file:JvmName("FragmentViewModelLazyKt")

package androidx.fragment.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SavedStateViewModelFactory(private val fallback: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val ctor = modelClass.constructors.firstOrNull {
            it.parameterTypes.contentEquals(arrayOf(SavedStateHandle::class.java))
        } ?: return fallback.create(modelClass)
        // A new empty SavedStateHandle is given each time, unlike androidx, whose handle is
        // restored from the owner's saved state.
        @Suppress("UNCHECKED_CAST")
        return ctor.newInstance(SavedStateHandle()) as T
    }
}

fun <T : ViewModel> viewModelFrom(owner: ViewModelStoreOwner, application: android.app.Application?, modelClass: Class<T>): T =
    ViewModelProvider(owner, SavedStateViewModelFactory(ViewModelProvider.AndroidViewModelFactory(application)))
        .get(modelClass)

inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> =
    lazy { viewModelFrom(this, activity?.application, VM::class.java) }

inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> =
    lazy { viewModelFrom(requireActivity(), activity?.application, VM::class.java) }
