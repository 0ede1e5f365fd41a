/*
 * Builds a fixed, sorted catalogue of cache hierarchies, each tagged with an architecture name.
 * Each array lists levels outermost first: index 0 is the whole machine, with its total thread
 * count, index 1 the next level, and the last entry the per-core level. CpuCacheProfile derives
 * the core count, second-level size and instance count from the array, and compareTo orders the
 * set on those derived values. toString renders the outer, middle and innermost levels in one
 * line.
 */
package sysinfo;

import java.util.Arrays;
import java.util.TreeSet;

public final class CpuCacheModel extends CpuCacheProfile implements Comparable {
	/**
	 * Raw TreeSet ordered by compareTo, so iteration runs from fewest cores upward; adding a model
	 * that compares equal to one already present, even under a different name, leaves the set
	 * unchanged.
	 */
	public static final TreeSet models = new TreeSet();
	/**
	 * Copied from the constructor argument, so later changes to the caller's array do not alter
	 * the model.
	 */
	public final CacheLevel[] caches;
	
	static {
		models.add(new CpuCacheModel("aarch64", new CacheLevel[] {
			new CacheLevel(8, 16L<<30),
			new CacheLevel(4, 12L<<20),
			new CacheLevel(1, 128L<<10) // 128kB
		}));

		models.add(new CpuCacheModel("ppc", new CacheLevel[] {
			new CacheLevel(1, 1280L<<20),
			new CacheLevel(1, 512L<<10),
			new CacheLevel(1, 64L<<10) // 64kB
		}));

		models.add(new CpuCacheModel("x86", new CacheLevel[] {
			new CacheLevel(1, 1L<<30),
			new CacheLevel(1, 1L<<20),
			new CacheLevel(1, 32L<<10) // 32kB
		}));

		// 7L*(1L<<29) is 3.5 GB; this gives coreCount 2/1 = 2 and l2Instances 2/2 = 1, so it sorts
		// after the single-core x86 entry.
		models.add(new CpuCacheModel("x86", new CacheLevel[] {
			new CacheLevel(2, 7L*(1L<<29)),
			new CacheLevel(2, 6L<<20),
			new CacheLevel(1, 32L<<10) // 32kB
		}));

		models.add(new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(2, 3L<<30),
			new CacheLevel(2, 4L<<20),
			new CacheLevel(1, 32L<<10) // 32kB
		}));

		// Derived fields: coreCount = 4/2 = 2, l2Instances = 4/4 = 1, secondBytes = 3 MB.
		models.add(new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(4, 32L<<30),
			new CacheLevel(4, 3L<<20),
			new CacheLevel(2, 256L<<10),
			new CacheLevel(2, 32L<<10) // 32kB
		}));

		// constructed but not registered
		new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(4, 8L<<30),
			new CacheLevel(2, 3L<<20),
			new CacheLevel(1, 32L<<10) // 32kB
		});

		new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(4, 32L<<30),
			new CacheLevel(4, 6L<<20),
			new CacheLevel(1, 256L<<10),
			new CacheLevel(1, 32L<<10) // 32kB
		});

		new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(4, 8L<<30),
			new CacheLevel(4, 3L<<20),
			new CacheLevel(2, 256L<<10),
			new CacheLevel(2, 32L<<10) // 32kB
		});

		models.add(new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(8, 32L<<30),
			new CacheLevel(8, 8L<<20),
			new CacheLevel(2, 256L<<10),
			new CacheLevel(2, 32L<<10) // 32kB
		}));

		models.add(new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(12, 12L<<30),
			new CacheLevel(12, 12L<<20),
			new CacheLevel(2, 256L<<10),
			new CacheLevel(2, 32L<<10) // 32kB
		}));

		models.add(new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(16, 64L<<30),
			new CacheLevel(16, 8L<<20),
			new CacheLevel(2, 256L<<10),
			new CacheLevel(2, 32L<<10) // 32kB
		}));

		// 64 threads with the second level shared by 32 gives l2Instances 2 and coreCount 64/2 =
		// 32.
		models.add(new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(64, 512L<<30),
			new CacheLevel(32, 20L<<20),
			new CacheLevel(2, 256L<<10),
			new CacheLevel(2, 32L<<10) // 32kB
		}));

		// 96/24 gives four second-level instances and 96/2 = 48 cores.
		models.add(new CpuCacheModel("x86_64", new CacheLevel[] {
			new CacheLevel(96, 512L<<30),
			new CacheLevel(24, 30L<<20),
			new CacheLevel(2, 256L<<10),
			new CacheLevel(2, 32L<<10) // 32kB
		}));
	}
	
	public CpuCacheModel(final String name, final CacheLevel[] caches) {
		super(name, caches);
		if (caches.length < 2) {
			throw new IllegalArgumentException();
		}
		this.caches = Arrays.copyOf(caches, caches.length);
	}

	@Override
	public final int compareTo(final Object o) {
		// Casts without a check, so a non-CpuCacheModel argument throws ClassCastException; keys
		// compared in turn are coreCount, sharingThreads, secondBytes, l2Instances, then
		// sizeBytes, never the name or the remaining levels.
		final CpuCacheModel model = ((CpuCacheModel)o);
		int order;
		if (coreCount != model.coreCount) {
			order = coreCount - model.coreCount;
		} else {
			if (sharingThreads != model.sharingThreads) {
				order = sharingThreads - model.sharingThreads;
			} else {
				if (secondBytes != model.secondBytes) {
					order = Long.compare(secondBytes, model.secondBytes);
				} else {
					if (l2Instances != model.l2Instances) {
						order = l2Instances - model.l2Instances;
					} else {
						if (sizeBytes != model.sizeBytes) {
							order = Long.compare(sizeBytes, model.sizeBytes);
						} else {
							order = 0;
						}
					}
				}
			}
		}
		return order;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// The superclass check already covers size, threads, name and derived counts; the array
		// comparison then matches every level element by element.
		if (!super.equals(o) || !(o instanceof CpuCacheModel)) {
			return false;
		}
		final CpuCacheModel model = (CpuCacheModel)o;
		if (!Arrays.equals(caches, model.caches)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + Arrays.hashCode(caches);
		return result;
	}

	@Override
	public final String toString() {
		// For the three-level aarch64 entry this yields
		// "HW=16GB/8threads,2xL2:12MB/4threads,8cores:128kB/1thread"; a two-level array skips the
		// middle part.
		final StringBuilder sb = new StringBuilder("HW=").append(caches[0].toString());
		if (caches.length > 3) {
			// With four or more levels, index length-3 (index 1 for four levels) is labelled L3,
			// and the L2 entry is not printed.
			sb.append(',').append(l2Instances).append("xL3").append(':').append(caches[caches.length - 3]);
		} else if (caches.length > 2) {
			sb.append(',').append(l2Instances).append("xL2").append(':').append(caches[caches.length - 2]);
		}
		return sb
			.append(',').append(coreCount).append("cores").append(':').append(caches[caches.length - 1])
			.toString();
	}
}
