/*
 * Implements the DAO getters of AppDatabase. Each DAO is created on its first request and cached
 * in a volatile field, so later calls return the same object. Creation uses double-checked locking
 * on this database: an unlocked read comes first, then a re-check under the lock, so concurrent
 * first calls build only one DAO per getter.
 */
package com.syrarix.leadtosuccess.base.roomDb;

import app.data.AffirmationDao;
import app.data.AffirmationDaoImpl;
import app.data.AffirmationListResult;
import app.data.CategoryDao;
import app.data.CategoryDaoImpl;
import app.data.DbVersionDao;
import app.data.DbVersionDaoImpl;
import app.data.DiaryDao;
import app.data.DiaryDaoImpl;
import app.data.LifePurposeDao;
import app.data.LifePurposeDaoImpl;
import app.data.MarkerDao;
import app.data.VisionDao;
import app.data.VisionDaoImpl;

import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets the unlocked first read see a DAO that another thread has fully built.
   */
  public volatile AffirmationDao _affirmationDao;

  public volatile CategoryDao _categoryDao;

  public volatile DbVersionDao _dbVersionDao;

  public volatile DiaryDao _diaryDao;

  public volatile LifePurposeDao _lifePurposeDao;

  public volatile MarkerDao _markerDao;

  public volatile VisionDao _visionDao;

  /**
   * Gives static access to the database's mCallbacks and returns the list as held; getInstance
   * sets that list from the configuration.
   */
  public static List getCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public AffirmationDao affirmationDao() {
    if (_affirmationDao != null) {
      return _affirmationDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO after the
        // first, unlocked read.
        if(_affirmationDao == null) {
          _affirmationDao = new AffirmationDaoImpl(this);
        }
        return _affirmationDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public DbVersionDao dbVersionDao() {
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDaoImpl(this);
        }
        return _dbVersionDao;
      }
    }
  }

  @Override
  public DiaryDao diaryDao() {
    if (_diaryDao != null) {
      return _diaryDao;
    } else {
      synchronized(this) {
        if(_diaryDao == null) {
          _diaryDao = new DiaryDaoImpl(this);
        }
        return _diaryDao;
      }
    }
  }

  @Override
  public MarkerDao folderDao() {
    if (_markerDao != null) {
      return _markerDao;
    } else {
      synchronized(this) {
        if(_markerDao == null) {
          // folderDao is backed by AffirmationListResult, which must implement MarkerDao.
          _markerDao = new AffirmationListResult(this);
        }
        return _markerDao;
      }
    }
  }

  @Override
  public LifePurposeDao lifePurposeDao() {
    if (_lifePurposeDao != null) {
      return _lifePurposeDao;
    } else {
      synchronized(this) {
        if(_lifePurposeDao == null) {
          _lifePurposeDao = new LifePurposeDaoImpl(this);
        }
        return _lifePurposeDao;
      }
    }
  }

  @Override
  public VisionDao visionDao() {
    if (_visionDao != null) {
      return _visionDao;
    } else {
      synchronized(this) {
        if(_visionDao == null) {
          _visionDao = new VisionDaoImpl(this);
        }
        return _visionDao;
      }
    }
  }
}
