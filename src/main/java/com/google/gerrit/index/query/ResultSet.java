package com.google.gerrit.index.query;

/** Results of an index query; this library only names it. */
public interface ResultSet<T> {}
