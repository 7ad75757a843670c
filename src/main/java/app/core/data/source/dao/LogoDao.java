package app.core.data.source.dao;

import app.logo.entity.LogoEntity;

import java.util.List;

import l.i_2;
import l.k.d;

public interface LogoDao {
    void deleteById(int id);

    h.a.y1.b<List<LogoEntity>> getAllLogos();

    /**
     * The list is empty when no row has the given id.
     */
    List<Integer> findIdsById(int id);

    Object insertLogo(LogoEntity logoEntity, d<? super i_2> continuation);

    /**
     * Returns the count produced by the update statement.
     */
    int updateLogo(LogoEntity logoEntity);
}
