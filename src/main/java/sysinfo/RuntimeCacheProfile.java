/*
 * Pairs a CpuCacheModel with a Runtime, holding the model's outer level clamped to the runtime's
 * processor count and maximum heap, and includes both in equality and hashing.
 */
package sysinfo;

public final class RuntimeCacheProfile extends CpuCacheProfile {
	public final Runtime runtime;
	public final CpuCacheModel model;

	public RuntimeCacheProfile(final CpuCacheModel model, Runtime runtime) {
		super(model, runtime);
		this.model = model;
		this.runtime = runtime;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!super.equals(o) || !(o instanceof RuntimeCacheProfile)) {
			return false;
		}
		final RuntimeCacheProfile profile = (RuntimeCacheProfile)o;
		if (model == null) {
			if (profile.model != null) {
				return false;
			}
		} else if (!model.equals(profile.model)) {
			return false;
		}
		// Runtime does not override equals, so runtimes match only when they are the same
		// instance.
		if (runtime == null) {
			if (profile.runtime != null) {
				return false;
			}
		} else if (!runtime.equals(profile.runtime)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (model == null ? 0 : model.hashCode());
		result = prime * result + (runtime == null ? 0 : runtime.hashCode());
		return result;
	}
	
	@Override
	public final String toString() {
		// super.toString is CacheLevel's, so the clamped size and threads come first, as in
		// "4GB/4threads HW=...", followed by the unclamped model.
		return super.toString() + ' ' + model.toString();
	}
}
