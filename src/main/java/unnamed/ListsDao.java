package unnamed;

import com.cyridex.yemendirectory.models.LocalDBModel;

/**
 * The cached lists in the local database: one stored JSON response per list type.
 */
public interface ListsDao {

    // Insert, replacing the row of the same type.
    void insert(LocalDBModel localDBModel);

    // SELECT content FROM Lists WHERE type = :type; null when nothing is stored.
    String getData(int type);
}
