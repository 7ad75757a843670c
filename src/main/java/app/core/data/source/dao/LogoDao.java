/*
 * Declares the operations on the logo table: a suspending insert, an update returning a row count,
 * a delete by id, an id lookup and a Flow of all rows.
 */
package app.core.data.source.dao;

import app.logo.entity.LogoEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface LogoDao {
    void deleteById(int id);

    Flow<List<LogoEntity>> getAllLogos();

    List<Integer> findIdsById(int id);

    Object insertLogo(LogoEntity logoEntity, Continuation<? super Unit> continuation);

    int updateLogo(LogoEntity logoEntity);
}
