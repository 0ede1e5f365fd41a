/*
 * Maps each Java primitive type, plus Object standing for any reference, to a size in bytes, with
 * references counted as 4.
 */
package sysinfo;

public enum PrimitiveKind {
	BOOLEAN(boolean.class, 1),
	BYTE(byte.class, 1),
	CHAR(char.class, 2),
	DOUBLE(double.class, 8),
	FLOAT(float.class, 4),
	INT(int.class, 4),
	LONG(long.class, 8),
	REFERENCE(Object.class, 4),
	SHORT(short.class, 2);

	/** The byte size of the kind. */
	public final long byteSize;
	public final Class javaType;

	PrimitiveKind(final Class javaType, final long byteSize) {
		this.javaType = javaType;
		this.byteSize = byteSize;
	}
}
