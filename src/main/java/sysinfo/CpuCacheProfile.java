/*
 * Extends a cache level to describe a whole machine: the inherited size and threads are the
 * outermost level, and the extra fields hold a name, second-level size, core count and
 * second-level instance count. It is built either from a level array or by clamping an existing
 * model to a Runtime.
 */
package sysinfo;

public abstract class CpuCacheProfile extends CacheLevel {
	public final String name;
	public final long secondBytes;
	public final int coreCount;
	public final int l2Instances;

	public CpuCacheProfile(final CpuCacheModel model, Runtime runtime) {
		// A model with 16 threads on a JVM reporting 4 processors gets 4; the derived counts below
		// are copied unclamped, so coreCount can exceed the clamped thread count.
		super(
			Math.min(model.sharingThreads, runtime.availableProcessors()),
			Math.min(model.sizeBytes, runtime.maxMemory()));
		this.name = model.name;
		this.secondBytes = model.secondBytes;
		this.coreCount = model.coreCount;
		this.l2Instances = model.l2Instances;
	}

	public CpuCacheProfile(final String name, final CacheLevel[] caches) {
		super(caches[0].sharingThreads, caches[0].sizeBytes);
		this.name = name;
		// Integer division: 12 threads over 2 per core gives 6 cores; a remainder is dropped, and
		// a last entry with 0 threads throws ArithmeticException.
		this.coreCount = caches[0].sharingThreads / caches[caches.length - 1].sharingThreads;
		secondBytes = caches[1].sizeBytes;
		l2Instances = caches[0].sharingThreads / caches[1].sharingThreads;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!super.equals(o) || !(o instanceof CpuCacheProfile)) {
			return false;
		}
		final CpuCacheProfile profile = (CpuCacheProfile)o;
		if (name == null) {
			if (profile.name != null) {
				return false;
			}
		} else if (!name.equals(profile.name)) {
			return false;
		}
		return secondBytes == profile.secondBytes
			&& coreCount == profile.coreCount
			&& l2Instances == profile.l2Instances;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (name == null ? 0 : name.hashCode());
		result = prime * result + (int) (secondBytes ^ (secondBytes >>> 32));
		result = prime * result + coreCount;
		result = prime * result + l2Instances;
		return result;
	}
}
