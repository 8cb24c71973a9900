/*
 * Saves, deletes and reads event records in one `Event` SQLite table through Room, exposed as
 * suspend functions for Kotlin coroutines. The constructor builds two statement adapters on the
 * shared database: one writes every field of an Event into its 35 columns, and the other deletes a
 * row by id. insertEvent and deleteEvent each run their adapter inside a write transaction.
 * getEvents maps every row back into an Event column by column, and isExists reports whether the
 * table holds any row. The column order in the insert SQL, the bind indices in bind and the
 * argument order of the Event constructor call in getEvents must stay aligned.
 */
package app.velronia.in.countrydelight.event.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.velronia.in.countrydelight.event.models.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access object over the `Event` table: each public method hands a Callable to
 * CoroutinesRoom.execute together with the caller's Continuation, and the coroutine resumes with
 * that Callable's result.
 */
public final class EventDao_Impl implements EventDao {
  /**
   * Database shared by both adapters and all four methods; every transaction, query and statement
   * in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertEvent call, so the insert SQL is
   * prepared by the adapter rather than rebuilt per event.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Delete-by-id adapter used only by deleteEvent; it looks at nothing in an Event but its id.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  /**
   * Builds both adapters against the given database; no query runs here, so constructing the
   * object does not touch the table.
   */
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter asks createQuery for the SQL and calls bind for each Event it writes, so the two
    // overrides below must describe the same column list.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database supplies a fresh key instead of
        // writing id 0; any other id goes in as given, and OR REPLACE swaps out a row that
        // conflicts on it. Example: id 0 produces a new row, while id 12 overwrites the existing
        // row 12.
        return "INSERT OR REPLACE INTO `Event` (`id`,`event`,`customer_id`,`entity_Type`,`target_entity_type`,`target_entity_id`,`referral_page_type`,`referral_page_type_value`,`mode_device`,`event_timestamp`,`stock_status`,`mrp`,`our_price`,`identifier`,`build_number`,`cart_count`,`is_vip`,`version`,`device_brand`,`device_model`,`os_version`,`session_id`,`is_logged_in`,`ft_vs_rt`,`Product_id`,`quantity`,`card_type`,`cart_amount`,`charges_applied`,`charge_type`,`charge_amount`,`membership_benefit_applied`,`virtual_sku`,`active_variant`,`Product_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // The id is a primitive long, so it is bound with no null check; the value 0 reaches
        // nullif in the SQL above.
        stmt.bindLong(1, value.getId());
        // Each nullable String getter is checked first, because a null must be bound as SQL NULL.
        // The index passed to bindNull and to bindString is the 1-based position of the column in
        // the insert list.
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntityType());
        }
        if (value.getTargetEntityType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTargetEntityType());
        }
        if (value.getTargetEntityId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetEntityId());
        }
        if (value.getReferralPageType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReferralPageType());
        }
        if (value.getReferralPageTypeValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReferralPageTypeValue());
        }
        if (value.getModeDevice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModeDevice());
        }
        if (value.getEventTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEventTimestamp());
        }
        final Integer _tmp;
        // Nullable Boolean becomes a nullable integer: true stores 1, false stores 0, null stays
        // NULL. Example: a stock status of false binds 0 at position 11.
        _tmp = value.getStockStatus() == null ? null : (value.getStockStatus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getMrp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMrp());
        }
        if (value.getOurPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOurPrice());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdentifier());
        }
        if (value.getBuildNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBuildNumber());
        }
        if (value.getCartCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCartCount());
        }
        // Unlike the two Boolean columns, is_vip is read and written as text, so whatever string
        // the Event holds is stored unchanged.
        if (value.isVIP() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isVIP());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVersion());
        }
        if (value.getDeviceBrand() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeviceBrand());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDeviceModel());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOsVersion());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSessionId());
        }
        // is_logged_in is also stored as text, exactly as the Event holds it, with no 1/0 mapping.
        if (value.isLoggedIn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.isLoggedIn());
        }
        if (value.getFtVsRt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFtVsRt());
        }
        if (value.getRapidProductId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRapidProductId());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuantity());
        }
        if (value.getCartType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCartType());
        }
        if (value.getCartAmount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCartAmount());
        }
        // Same 1/0/NULL mapping as stock_status, here for charges_applied at position 29.
        final Integer _tmp_1;
        _tmp_1 = value.getChargesApplied() == null ? null : (value.getChargesApplied() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_1);
        }
        if (value.getChargeType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getChargeType());
        }
        if (value.getChargeAmount() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getChargeAmount());
        }
        if (value.getMembershipBenefitApplied() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMembershipBenefitApplied());
        }
        if (value.getVirtualSKU() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVirtualSKU());
        }
        if (value.getActiveVariant() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getActiveVariant());
        }
        // Product name is the 35th and last column in the insert list, so its bind index has to be
        // 35.
        if (value.getProductName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getProductName());
        }
      }
    };
    // Deletion adapter: its handle call binds one Event and runs the DELETE, which removes at most
    // the row whose id matches.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row, so two Events with the same id but different fields delete
        // the same row.
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Example: an Event with id 7 removes row 7 whatever its other fields hold; an id with no
        // row affects zero rows and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces one event. The Object return type and the Continuation parameter let
   * Kotlin call this as a suspend function, which completes with Unit once the write has
   * committed.
   */
  @Override
  public Object insertEvent(final Event event,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the Callable as a write transaction rather than as a
    // plain read.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the single insert commit or roll back as a whole.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEvent.insert(event);
          // Marks the transaction for commit. If insert throws, this line is skipped and
          // endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path, so the transaction is always closed, whether it ends in a commit
          // or a rollback.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the stored row whose id matches the given Event, as a suspend function completing with
   * Unit.
   */
  @Override
  public Object deleteEvent(final Event event,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is ignored here; deleting a row that
          // is not there still commits and returns normally.
          __deletionAdapterOfEvent.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reads the whole table, in no declared order because the SQL has no ORDER BY, and completes
   * with a list of Events, one per row.
   */
  @Override
  public Object getEvents(final Continuation<? super List<Event>> continuation) {
    // SQLite compares table names without regard to case, so `event` here names the same table
    // that the adapters write as `Event`.
    final String _sql = "SELECT * FROM event";
    // Acquires a pooled query with zero bind arguments; it must be released once the read ends,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs this as a read without a write transaction; the signal lets Room
    // cancel the work when the caller's coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // Opens a cursor over every row; the finally block closes it even when mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop, instead of for every row. Each
          // lookup throws if the named column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_Type");
          final int _cursorIndexOfTargetEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "target_entity_type");
          final int _cursorIndexOfTargetEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_entity_id");
          final int _cursorIndexOfReferralPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "referral_page_type");
          final int _cursorIndexOfReferralPageTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "referral_page_type_value");
          final int _cursorIndexOfModeDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_device");
          final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "event_timestamp");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
          final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfOurPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "our_price");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfBuildNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "build_number");
          final int _cursorIndexOfCartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_count");
          final int _cursorIndexOfIsVIP = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeviceBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "device_brand");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logged_in");
          final int _cursorIndexOfFtVsRt = CursorUtil.getColumnIndexOrThrow(_cursor, "ft_vs_rt");
          final int _cursorIndexOfRapidProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "Product_id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfCartAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_amount");
          final int _cursorIndexOfChargesApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "charges_applied");
          final int _cursorIndexOfChargeType = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_type");
          final int _cursorIndexOfChargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_amount");
          final int _cursorIndexOfMembershipBenefitApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_benefit_applied");
          final int _cursorIndexOfVirtualSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_sku");
          final int _cursorIndexOfActiveVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "active_variant");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "Product_name");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            final long _tmpId;
            // The id is read directly because it maps to a primitive long; the remaining columns
            // check isNull first so that SQL NULL becomes Java null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final String _tmpTargetEntityType;
            if (_cursor.isNull(_cursorIndexOfTargetEntityType)) {
              _tmpTargetEntityType = null;
            } else {
              _tmpTargetEntityType = _cursor.getString(_cursorIndexOfTargetEntityType);
            }
            final String _tmpTargetEntityId;
            if (_cursor.isNull(_cursorIndexOfTargetEntityId)) {
              _tmpTargetEntityId = null;
            } else {
              _tmpTargetEntityId = _cursor.getString(_cursorIndexOfTargetEntityId);
            }
            final String _tmpReferralPageType;
            if (_cursor.isNull(_cursorIndexOfReferralPageType)) {
              _tmpReferralPageType = null;
            } else {
              _tmpReferralPageType = _cursor.getString(_cursorIndexOfReferralPageType);
            }
            final String _tmpReferralPageTypeValue;
            if (_cursor.isNull(_cursorIndexOfReferralPageTypeValue)) {
              _tmpReferralPageTypeValue = null;
            } else {
              _tmpReferralPageTypeValue = _cursor.getString(_cursorIndexOfReferralPageTypeValue);
            }
            final String _tmpModeDevice;
            if (_cursor.isNull(_cursorIndexOfModeDevice)) {
              _tmpModeDevice = null;
            } else {
              _tmpModeDevice = _cursor.getString(_cursorIndexOfModeDevice);
            }
            final String _tmpEventTimestamp;
            if (_cursor.isNull(_cursorIndexOfEventTimestamp)) {
              _tmpEventTimestamp = null;
            } else {
              _tmpEventTimestamp = _cursor.getString(_cursorIndexOfEventTimestamp);
            }
            final Boolean _tmpStockStatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfStockStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStockStatus);
            }
            // Any non-zero integer reads back as true and 0 as false, while NULL stays null.
            // Example: a stored 1 gives true and a stored 2 also gives true.
            _tmpStockStatus = _tmp == null ? null : _tmp != 0;
            final String _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
            }
            final String _tmpOurPrice;
            if (_cursor.isNull(_cursorIndexOfOurPrice)) {
              _tmpOurPrice = null;
            } else {
              _tmpOurPrice = _cursor.getString(_cursorIndexOfOurPrice);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpBuildNumber;
            if (_cursor.isNull(_cursorIndexOfBuildNumber)) {
              _tmpBuildNumber = null;
            } else {
              _tmpBuildNumber = _cursor.getString(_cursorIndexOfBuildNumber);
            }
            final String _tmpCartCount;
            if (_cursor.isNull(_cursorIndexOfCartCount)) {
              _tmpCartCount = null;
            } else {
              _tmpCartCount = _cursor.getString(_cursorIndexOfCartCount);
            }
            final String _tmpIsVIP;
            if (_cursor.isNull(_cursorIndexOfIsVIP)) {
              _tmpIsVIP = null;
            } else {
              _tmpIsVIP = _cursor.getString(_cursorIndexOfIsVIP);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpDeviceBrand;
            if (_cursor.isNull(_cursorIndexOfDeviceBrand)) {
              _tmpDeviceBrand = null;
            } else {
              _tmpDeviceBrand = _cursor.getString(_cursorIndexOfDeviceBrand);
            }
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final String _tmpIsLoggedIn;
            if (_cursor.isNull(_cursorIndexOfIsLoggedIn)) {
              _tmpIsLoggedIn = null;
            } else {
              _tmpIsLoggedIn = _cursor.getString(_cursorIndexOfIsLoggedIn);
            }
            final String _tmpFtVsRt;
            if (_cursor.isNull(_cursorIndexOfFtVsRt)) {
              _tmpFtVsRt = null;
            } else {
              _tmpFtVsRt = _cursor.getString(_cursorIndexOfFtVsRt);
            }
            final String _tmpRapidProductId;
            if (_cursor.isNull(_cursorIndexOfRapidProductId)) {
              _tmpRapidProductId = null;
            } else {
              _tmpRapidProductId = _cursor.getString(_cursorIndexOfRapidProductId);
            }
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            final String _tmpCartType;
            if (_cursor.isNull(_cursorIndexOfCartType)) {
              _tmpCartType = null;
            } else {
              _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
            }
            final String _tmpCartAmount;
            if (_cursor.isNull(_cursorIndexOfCartAmount)) {
              _tmpCartAmount = null;
            } else {
              _tmpCartAmount = _cursor.getString(_cursorIndexOfCartAmount);
            }
            final Boolean _tmpChargesApplied;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChargesApplied)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfChargesApplied);
            }
            // charges_applied is decoded the same way as stock_status: NULL gives null, 0 gives
            // false, and anything else gives true.
            _tmpChargesApplied = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpChargeType;
            if (_cursor.isNull(_cursorIndexOfChargeType)) {
              _tmpChargeType = null;
            } else {
              _tmpChargeType = _cursor.getString(_cursorIndexOfChargeType);
            }
            final String _tmpChargeAmount;
            if (_cursor.isNull(_cursorIndexOfChargeAmount)) {
              _tmpChargeAmount = null;
            } else {
              _tmpChargeAmount = _cursor.getString(_cursorIndexOfChargeAmount);
            }
            final String _tmpMembershipBenefitApplied;
            if (_cursor.isNull(_cursorIndexOfMembershipBenefitApplied)) {
              _tmpMembershipBenefitApplied = null;
            } else {
              _tmpMembershipBenefitApplied = _cursor.getString(_cursorIndexOfMembershipBenefitApplied);
            }
            final String _tmpVirtualSKU;
            if (_cursor.isNull(_cursorIndexOfVirtualSKU)) {
              _tmpVirtualSKU = null;
            } else {
              _tmpVirtualSKU = _cursor.getString(_cursorIndexOfVirtualSKU);
            }
            final String _tmpActiveVariant;
            if (_cursor.isNull(_cursorIndexOfActiveVariant)) {
              _tmpActiveVariant = null;
            } else {
              _tmpActiveVariant = _cursor.getString(_cursorIndexOfActiveVariant);
            }
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            // Arguments follow the same order as the insert column list, so a field added to Event
            // needs a matching change in the SQL, in bind and here.
            _item = new Event(_tmpId,_tmpEvent,_tmpCustomerId,_tmpEntityType,_tmpTargetEntityType,_tmpTargetEntityId,_tmpReferralPageType,_tmpReferralPageTypeValue,_tmpModeDevice,_tmpEventTimestamp,_tmpStockStatus,_tmpMrp,_tmpOurPrice,_tmpIdentifier,_tmpBuildNumber,_tmpCartCount,_tmpIsVIP,_tmpVersion,_tmpDeviceBrand,_tmpDeviceModel,_tmpOsVersion,_tmpSessionId,_tmpIsLoggedIn,_tmpFtVsRt,_tmpRapidProductId,_tmpQuantity,_tmpCartType,_tmpCartAmount,_tmpChargesApplied,_tmpChargeType,_tmpChargeAmount,_tmpMembershipBenefitApplied,_tmpVirtualSKU,_tmpActiveVariant,_tmpProductName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally frees both even when
          // an exception escapes the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports whether the table has at least one row, as a suspend function completing with a
   * Boolean.
   */
  @Override
  public Object isExists(final Continuation<? super Boolean> continuation) {
    // EXISTS yields exactly one row holding 1 when the subquery finds any row and 0 when it finds
    // none.
    final String _sql = "SELECT EXISTS(SELECT * FROM event)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // If no row comes back at all, the result stays null rather than false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Example: an empty table returns 0, so the result is false; after one insert it
            // returns 1, so the result is true.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to Room's pool here, so each call acquires its own query and
          // never reuses a released one.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The empty list means this DAO asks for no type converters; its two Boolean columns are mapped
   * to integers inline, in bind and in getEvents.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
