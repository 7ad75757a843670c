/*
 * Declares the Room database type that hands out a LogoDao through getLogoDao.
 */
package com.example.esportlogocreator.core.data.source.local.room.database;

import app.core.data.source.dao.LogoDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase
{
    public abstract LogoDao getLogoDao();
}
