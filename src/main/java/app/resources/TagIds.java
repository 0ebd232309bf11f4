package app.resources;

/**
 * View tag keys, kept as non-final statics like the other tables. dataBinding is the key under
 * which the data-binding library stores a root view's binding.
 */
public abstract class TagIds {
	public static int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
