/*
 * Holds one cache level as a byte size and the number of hardware threads sharing it, with
 * equality and hashing over both fields and a short readable form such as "12MB/4threads".
 */
package sysinfo;

public class CacheLevel {
	public final long sizeBytes;
	public final int sharingThreads;

	public CacheLevel(int sharingThreads, long sizeBytes) {
		this.sizeBytes = sizeBytes;
		this.sharingThreads = sharingThreads;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CacheLevel)) {
			return false;
		}
		final CacheLevel level = (CacheLevel)o;
		return sizeBytes == level.sizeBytes && sharingThreads == level.sharingThreads;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int)(sizeBytes ^ (sizeBytes >>> 32));
		result = prime * result + sharingThreads;
		return result;
	}
	
	@Override
	public String toString() {
		// Divides by 1024 until the value drops below 1024, counting the steps in u; truncation
		// drops remainders, so 7*2^29 bytes (3.5 GB) prints as "3GB", and anything under 1024
		// bytes prints "0kB".
		long v = sizeBytes / 1024;
		int u = 1;
		for (long w; (w = v / 1024) > 0; v = w) {
			++u;
		}
		final StringBuilder sb = new StringBuilder();
		switch (u) {
			case 1: sb.append(v).append("kB"); break;
			case 2: sb.append(v).append("MB"); break;
			case 3: sb.append(v).append("GB"); break;
			// A u of 4 or more means at least 1024^4 bytes, which is printed as raw bytes instead.
			default:
				sb.append(sizeBytes).append("bytes");
				break;
		}
		return sb
			.append('/')
			.append(sharingThreads)
			.append(sharingThreads == 1 ? "thread" : "threads")
			.toString();
	}
}
