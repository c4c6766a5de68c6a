/*
 * Fixed-capacity list backed by an array of capacity slots, where a slot holding emptyValue counts
 * as vacant. add(E) writes at writeIndex modulo capacity, so once every slot is used, each new
 * element overwrites the slot written capacity additions earlier. Index-based methods also wrap
 * the index modulo capacity and address raw slots, not positions counted from the oldest element.
 * size, isEmpty and toArray count the slots whose reference differs from emptyValue. Iterators
 * work on a copy of the array, so changes made through an iterator, or to the buffer after it was
 * created, do not affect the other.
 */
package com.soltefen.mobile.util;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Ring buffer implementation of the List interface
 *
 * @param <E> The type of items contained within the bounded list.
 *
 * @see List
 */
public class RingBuffer<E> implements List<E> {
    public static class RingBufferIterator<T> implements ListIterator<T> {
        /**
         * Position counted from start; the physical slot is (start + cursor) % capacity.
         */
        public int cursor;
        public final int capacity;
        public final T[] elements;
        /**
         * The buffer's writeIndex when the iterator was created, so iteration begins at the slot
         * written next. Example: with capacity 4 after adding a and b, start is 2 and the iterator
         * yields empty, empty, a, b.
         */
        public int start;

        public RingBufferIterator(int index, T[] elements, int capacity, int start) {
            this.cursor = index;
            this.elements = elements;
            this.capacity = capacity;
            this.start = start;
        }

        @Override
        public void add(T t) {
            elements[(start + ++cursor) % capacity] = t;
        }

        @Override
        public boolean hasNext() {
            // The cursor runs up to capacity, so vacant slots are visited too and callers may
            // receive emptyValue.
            return cursor < capacity;
        }

        @Override
        public boolean hasPrevious() {
            return cursor > 0;
        }

        @Override
        public T next() {
            return elements[(start + cursor++) % capacity];
        }

        @Override
        public int nextIndex() {
            return cursor;
        }

        @Override
        public T previous() {
            return elements[(start + --cursor) % capacity];
        }

        @Override
        public int previousIndex() {
            return cursor - 1;
        }

        @Override
        public void remove() {
            elements[(start + cursor) % capacity] = null;
        }

        @Override
        public void set(T t) {
            elements[(start + cursor) % capacity] = t;
        }
    }

    public final E[] elements;
    public final int capacity;
    public final E emptyValue;
    /**
     * Counts add(E) calls since the last clear without wrapping; its remainder picks the next
     * slot. Example: with capacity 3 after adding a, b, c, d, d has overwritten a in slot 0 and
     * the next add writes slot 1.
     */
    public int writeIndex = 0;

    /**
     *
     * @param capacity Maximum capacity.
     * @param valueType Element class used to create the backing array.
     * @param emptyValue Value marking an empty slot.
     */
    public RingBuffer(int capacity, Class<E> valueType, E emptyValue) {
        // Checked before allocating, because a capacity of 0 would make every modulo operation
        // divide by zero.
        if (capacity <= 0) {
            throw new IllegalArgumentException("Expecting capacity larger then 0");
        }
        this.capacity = capacity;
        this.emptyValue = emptyValue;
        // Array.newInstance builds an array of the real element class, so the E[] cast matches the
        // runtime type.
        elements = (E[])(Array.newInstance(valueType, capacity));
        // Fills every slot with emptyValue. A new array holds nulls, which would not count as
        // vacant when emptyValue is non-null.
        clear();
    }

    public RingBuffer(int capacity, Class<E> valueType) {
        this(capacity, valueType, null);
    }

    @Override
    public void add(int index, E element) {
        // Overwrites slot index % capacity instead of inserting, and leaves writeIndex untouched.
        elements[index % capacity] = element;
    }

    @Override
    public boolean add(E e) {
        elements[writeIndex++ % capacity] = e;
        return true;
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        throw new UnsupportedOperationException("addAll(int index, Collection<? extends E> c)");
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        for (E e : c) {
            add(e);
        }
        return true;
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        // The iterator gets a copy of the slots and the current writeIndex as its start.
        return new RingBufferIterator<>(index, Arrays.copyOfRange(elements, 0, capacity), capacity, writeIndex);
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index > -1) {
            // indexOf returns a raw slot number, so that slot is vacated directly.
            elements[index] = emptyValue;
            return true;
        }
        return false;
    }

    @Override
    public E remove(int index) {
        final E e = get(index);
        elements[index % capacity] = emptyValue;
        return e;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[size()];
        int i = 0;
        for(E e : elements){
            // Uses the same reference test as size(), so the array is filled exactly. Elements
            // come out in raw slot order, not oldest first.
            if(e != emptyValue){
                array[i++] = e;
            }
        }
        return array;
    }

    @Override
    public <T> T[] toArray(T[] a) {
        Object[] array = toArray();
        if (a.length < array.length) {
            // When the caller's array is too short, a new array of the same runtime type is
            // returned.
            return (T[]) Arrays.copyOf(array, array.length, a.getClass());
        }
        System.arraycopy(array, 0, a, 0, array.length);
        if (a.length > array.length) {
            a[array.length] = null;
        }
        return a;
    }

    @Override
    public void clear() {
        for (int i = 0; i < capacity; i++) {
            elements[i] = emptyValue;
        }
        writeIndex = 0;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) > -1;
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        for (Object e : c) {
            if (indexOf(e) == -1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public E get(int index) {
        return elements[index % capacity];
    }

    @Override
    public int indexOf(Object o) {
        for (int i = 0; i < capacity; i++) {
            // equals is invoked on o, so o must be non-null. The search covers raw slots from 0,
            // vacant ones included.
            if (o.equals(elements[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        int i = capacity - 1;
        for (; i >= 0; i--) {
            if (o.equals(elements[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        boolean result = true;
        for (Object o : c) {
            // Returns true only if every element of c was found and cleared, and each remove
            // clears just one matching slot. remove is called before the && so that it still runs
            // after an earlier failure.
            result = remove(o) && result;
        }
        return result;
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        boolean result = false;
        for (int i = 0; i < capacity; i++) {
            // The result reports whether any element was cleared; vacant slots do not count.
            if (elements[i] != emptyValue && !c.contains(elements[i])) {
                elements[i] = emptyValue;
                result = true;
            }
        }
        return result;
    }

    @Override
    public E set(int index, E element) {
        final E current = get(index);
        add(index, element);
        return current;
    }

    @Override
    public int size() {
        int count = 0;
        for (E e : elements) {
            if (e != emptyValue) {
                count++;
            }
        }
        return count;
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // The start is reduced modulo capacity and the end modulo capacity + 1, so a toIndex equal
        // to capacity still reaches the last slot. The returned list wraps a copy, not the
        // buffer's storage.
        return Arrays.asList(Arrays.copyOfRange(elements, fromIndex % capacity, toIndex % (capacity + 1)));
    }
}
