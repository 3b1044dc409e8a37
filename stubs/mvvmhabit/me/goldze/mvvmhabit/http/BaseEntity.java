// Stand-in for the mvvmhabit framework's BaseEntity: one page of records {"records":[...],"total":N,"size":L,"current":P,"pages":K}.
package me.goldze.mvvmhabit.http;

public class BaseEntity<T> {
    private T records;
    private int total;
    private int size;
    private int current;
    private int pages;

    public T getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }
}
