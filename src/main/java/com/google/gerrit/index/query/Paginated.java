package com.google.gerrit.index.query;

import com.google.gerrit.index.QueryOptions;

/**
 * An ordered, paginated query that can be restarted.
 */
public interface Paginated<T> {
  /**
   * Restart the paginated query. This method restarts the paginated query using already provided
   * limit. When calling this method, user should be aware that some items might have been returned
   * from the previous query.
   *
   * @param start the number of items to skip from the beginning of data.
   * @return paginated results.
   */
  ResultSet<T> restart(int start);

  /**
   * Restart the paginated query. This method restarts the paginated query using the provided limit.
   * When calling this method, user should be aware that some items might have been returned from
   * the previous query.
   *
   * @param start the number of items to skip from the beginning of data.
   * @param limit override the page size.
   * @return paginated results
   */
  ResultSet<T> restart(int start, int limit);

  /**
   * Restart the query with a "searchAfter" key and a new limit. Implementors should
   * interpret the key according to their context (e.g., a sort key or ID).
   *
   * @param searchAfter opaque key to search after.
   * @param limit maximum number of results to fetch in this page.
   * @return a {@link ResultSet} for the next page of results.
   */
  ResultSet<T> restart(Object searchAfter, int limit);

  /** Get query options. */
  QueryOptions getOptions();
}
