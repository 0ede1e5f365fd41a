package sysinfo;

import com.google.android.gms.internal.ads.Mp4Box;
import com.google.android.gms.internal.ads.Mp4BoxContainer;
import com.google.android.gms.internal.ads.Mp4BoxFactory;
import com.google.android.gms.internal.ads.Mp4DataSource;
import com.google.android.gms.internal.ads.Mp4File;
import com.google.android.gms.internal.ads.Mp4LazyBoxList;
import com.google.android.gms.internal.ads.Mp4MovieBox;
import com.google.android.gms.internal.ads.Mp4MovieHeaderBox;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

public final class ObjectSizeCalculator {
	/**
	 * Also holds the parseBitrate result, and a positive value is returned without parsing.
	 */
	public long shallowSize;

	public ObjectSizeCalculator() {}
	
	public ObjectSizeCalculator(final long sizeOfPrimitive) {
		shallowSize = sizeOfPrimitive;
	}

	/**
	 * @return an estimate of the shallow size of an instance of the given class,
	 * built from its superclass and its declared instance fields.
	 */
	public static ObjectSizeCalculator shallowSizeOf(final Class<?> c) {
		// c needs a superclass. For Object, interfaces and primitives getSuperclass gives null and
		// the recursion throws.
		final ObjectSizeCalculator sizeCalculator;
		final Class<?> superclass = c.getSuperclass();
		if (Object.class.equals(superclass)) {
			// 12 bytes
			sizeCalculator = new ObjectSizeCalculator(PrimitiveKind.BYTE.byteSize * 3L *
				PrimitiveKind.INT.byteSize);
		} else {
			final long superObjectSize = shallowSizeOf(superclass).shallowSize;
			// A 13-byte superclass leaves drift 1 and is padded to 16.
			final int driftSize = (int)(superObjectSize % PrimitiveKind.INT.byteSize);
			final long adjustmentSize = driftSize;
			// round the superclass size up to a multiple of 4 bytes.
			sizeCalculator = new ObjectSizeCalculator(adjustmentSize == 0 ? superObjectSize : superObjectSize + (PrimitiveKind.INT.byteSize - adjustmentSize));
		}
		for (final Field field : c.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				// the field is not static, so it contributes to the object size.
				final Class<?> fieldClass = field.getType();
				PrimitiveKind primitiveKind = null;
				// A primitive class is assignable only from itself and Object.class from every
				// reference type, so exactly one kind matches.
				for (PrimitiveKind primitiveSeeked : PrimitiveKind.values()) {
					if (primitiveSeeked.javaType.isAssignableFrom(fieldClass)) {
						primitiveKind = primitiveSeeked;
						break;
					}
				}
				sizeCalculator.shallowSize += primitiveKind.byteSize;
			}
		}
		return sizeCalculator;
	}
	
	
	public long parseBitrate(final ByteBuffer byteBuffer) {
		long out;
		// a previously computed value is returned as is
		if ((out = shallowSize) > 0) {
			return out;
		}
		try {
			final ByteBuffer copy = byteBuffer.duplicate();
			((Buffer) copy).flip();
			final Mp4DataSource ch = new Mp4DataSource(copy);
			final Mp4BoxContainer mp = new Mp4File(ch, Mp4BoxFactory.c);
			final List boxes = mp.B;
			final Iterator iterator = (mp.x != null && mp.y != Mp4BoxContainer.C ? new Mp4LazyBoxList(boxes, mp) : boxes).iterator();
			Mp4BoxContainer container = null;
			while (iterator.hasNext()) {
				final Mp4Box box = (Mp4Box) iterator.next();
				if (box instanceof Mp4MovieBox) {
					container = (Mp4MovieBox) box;
					break;
				}
			}
			final List children = container.B;
			Mp4MovieHeaderBox header = null;
			for (final Object child : container.x != null && container.y != Mp4BoxContainer.C ? new Mp4LazyBoxList(children, container) : children) {
				if (child instanceof Mp4MovieHeaderBox) {
					header = (Mp4MovieHeaderBox) child;
					break;
				}
			}
			// A missing box or header, or zero timescale, throws and ends in a catch. Zero is not stored
			// as a result, so a failed parse is retried next call.
			out = shallowSize = header.duration * 1000L / header.timescale;
		} catch (IOException ex) {
			out = 0L;
		} catch (RuntimeException ex) {
			out = 0L;
		}
		return out;
	}
}
