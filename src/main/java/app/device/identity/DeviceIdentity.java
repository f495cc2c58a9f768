package app.device.identity;

import android.os.Build;
import android.text.TextUtils;

import com.gg.akw.device.DeviceInfo;
import com.tencent.mmkv.MMKV;

import app.network.options.SdkManager;
import app.strings.decoder.ByteDecoder;
import app.strings.decoder.DataDecoder;
import app.util.common.Encoder;
import app.util.common.Logger;
import app.util.common.PrefStore;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Manages and provides a unique identifier for the device.
 * The identifier is generated based on Android version and available hardware/software attributes,
 * and falls back to a default ID if necessary.
 */
public class DeviceIdentity {

	public static DeviceIdentity instance; // Stores the singleton instance

	public String deviceId; // Stores the generated or retrieved device ID
	public String idSource; // Stores the source the ID was derived from
	public long lastAttemptTime; // Timestamp of the first attempt to get a device ID
	public int retryCount; // Counter for fetch attempts if the ID is invalid

	/**
	 * Retrieves the singleton instance of {@link DeviceIdentity}.
	 * Creates a new instance if one doesn't already exist.
	 *
	 * @return The singleton instance of {@link DeviceIdentity}.
	 */
	public static DeviceIdentity getInstance() {
		if (instance == null) {
			instance = new DeviceIdentity();
		}
		return instance;
	}

	/**
	 * Initializes the device ID based on the Android system version.
	 * Tries to fetch device identifiers using various Android APIs and properties,
	 * and stores the result unless it is the default value.
	 */
	public final void initDeviceId() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			String serialId = DeviceInfo.getSerialId();
			String hardware = DeviceInfo.getHardware();

			String data = serialId + hardware;
			if (!TextUtils.isEmpty(data)) {
				idSource = DeviceInfo.getHardware() + DataDecoder.decode(new byte[]{}, 228);
				deviceId = UUID.nameUUIDFromBytes(data.getBytes()).toString();
			}
			data = ByteDecoder.decode(new byte[]{}, 57) + data;
			Logger.log(ByteDecoder.decode(new byte[]{}, 4), data);

		}

		if (!isValidId(deviceId)) {
			String meid = DeviceInfo.getCachedMeid();

			String data = meid;
			if (!TextUtils.isEmpty(data)) {
				idSource = meid + ByteDecoder.decode(new byte[]{}, 243);
				deviceId = UUID.nameUUIDFromBytes(data.getBytes()).toString();
			}
			data = ByteDecoder.decode(new byte[]{}, 162) + data;
			Logger.log(ByteDecoder.decode(new byte[]{}, 69), data);
		}

		if (!isValidId(deviceId)) {
			String serial = DeviceInfo.getCachedSerial();

			String data = serial;
			if (!TextUtils.isEmpty(data)) {
				idSource = serial + DataDecoder.decode(new byte[]{}, 213);
				deviceId = UUID.nameUUIDFromBytes(data.getBytes()).toString();
			}
			data = DataDecoder.decode(new byte[]{}, 146) + data;
			Logger.log(ByteDecoder.decode(new byte[]{}, 24), data);
		}

		if (!isValidId(deviceId)) {
			String brand = DeviceInfo.getBrand();

			if (!TextUtils.isEmpty(brand) && (brand.toLowerCase()
					.equals(DataDecoder.decode(new byte[]{}, 72)) || brand.toLowerCase()
					.equals(DataDecoder.decode(new byte[]{}, 254)))) {
				String sn = DeviceInfo.getSystemProperty("");
				String data = sn + DeviceInfo.getHardware();
				if (!TextUtils.isEmpty(data)) {
					idSource = DeviceInfo.getHardware() + ByteDecoder.decode(new byte[]{}, 7);
					deviceId = UUID.nameUUIDFromBytes(data.getBytes()).toString();
				}

				data = ByteDecoder.decode(new byte[]{}, 229) + data;
				Logger.log(DataDecoder.decode(new byte[]{}, 88), data);
			}
		}

		if (!isValidId(deviceId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String sn = DeviceInfo.getSerialFromProperty();
			if (!TextUtils.isEmpty(sn) && !sn.equals(DataDecoder.decode(new byte[]{}, 79))) {
				String data = DeviceInfo.getSerialFromProperty() + DeviceInfo.getBuildId();
				if (!TextUtils.isEmpty(data)) {
					idSource = DeviceInfo.getBuildId() + DataDecoder.decode(new byte[]{}, 68);
					deviceId = UUID.nameUUIDFromBytes(data.getBytes()).toString();
				}
				data = DataDecoder.decode(new byte[]{}, 209) + data;
				Logger.log(DataDecoder.decode(new byte[]{}, 162), data);
			}
		}

		if (!isValidId(deviceId)) {
			String uptime = DeviceInfo.getBootOffset();
			String hardware = DeviceInfo.getHardware();

			String data = uptime + hardware;
			if (!TextUtils.isEmpty(data)) {
				idSource = DeviceInfo.getHardware() + DataDecoder.decode(new byte[]{}, 102);
				deviceId = UUID.nameUUIDFromBytes(data.getBytes()).toString();
			}
			data = DataDecoder.decode(new byte[]{}, 126) + data;
			Logger.log(DataDecoder.decode(new byte[]{}, 147), data);
		}

		if (!isValidId(deviceId)) {
			Logger.log(ByteDecoder.decode(new byte[]{}, 88), DataDecoder.decode(new byte[]{}, 246));
			deviceId = DataDecoder.decode(new byte[]{}, 253);
		}

		if (!deviceId.equals(ByteDecoder.decode(new byte[]{}, 196))) {
			MMKV mmkv = PrefStore.getMMKV();
			mmkv.putString(DataDecoder.decode(new byte[]{}, 16), deviceId);
			MMKV sourceMmkv = PrefStore.getMMKV();
			sourceMmkv.putString(ByteDecoder.decode(new byte[]{}, 186), idSource);
		}
	}

	/**
	 * Returns the stored device ID. If it is empty and requests are allowed,
	 * the first call only records the time; later calls more than 1.5 seconds
	 * after that attempt to obtain a new one.
	 *
	 * @return The device ID as a String.
	 */
	public String getDeviceId() {
		deviceId = PrefStore.getString(ByteDecoder.decode(new byte[]{}, 133), "");
		if (TextUtils.isEmpty(deviceId) && SdkManager.getInstance()
				.canRequest()) {

			long lastTime = lastAttemptTime;
			long currentTime = System.currentTimeMillis();

			if (lastTime == 0 || currentTime - lastAttemptTime > 1500) {
				if (lastTime == 0) {
					lastAttemptTime = currentTime;
				} else {
					retryCount++;
					updateDeviceId(DeviceInfo.getCachedImei(), true);
				}
			}
		}
		return deviceId;
	}

	/**
	 * Checks if the given ID is valid.
	 * An ID is considered valid if it is not empty and does not match the rejection pattern.
	 *
	 * @param id The ID string to validate.
	 * @return {@code true} if the ID is valid, {@code false} otherwise.
	 */
	public boolean isValidId(String id) {
		if (TextUtils.isEmpty(id)) {
			return false;
		}
		return !Pattern.compile(DataDecoder.decode(new byte[]{}, 94))
				.matcher(id)
				.matches();
	}

	public void refreshId(String brand) {
		updateDeviceId(brand, false);
	}

	/**
	 * Derives and stores a device ID from the given value if no valid ID is stored yet;
	 * falls back to {@link #initDeviceId()} when the value is not usable.
	 */
	public void updateDeviceId(String retry, boolean only) {
		deviceId = PrefStore.getString(ByteDecoder.decode(new byte[]{}, 193), "");
		if (isValidId(deviceId)) {
			return;
		}

		if (retryCount > 0 || !TextUtils.isEmpty(retry)) {
			String message = DataDecoder.decode(new byte[]{}, 214) + retry;
			Logger.log(DataDecoder.decode(new byte[]{}, 146), message);

			if (isValidId(retry)) {
				idSource = ByteDecoder.decode(new byte[]{}, 132);
				deviceId = UUID.nameUUIDFromBytes(retry.getBytes()).toString();
				PrefStore.getMMKV().putString(DataDecoder.decode(new byte[]{}, 82), deviceId);
				PrefStore.getMMKV().putString(ByteDecoder.decode(new byte[]{}, 168), idSource);
			} else if (SdkManager.getInstance().getChannel() != null || only) {
				initDeviceId();
			}
		} else {
			retryCount++;
		}
	}

	public String getHashedId() {

		if (TextUtils.isEmpty(idSource)) {
			if (TextUtils.isEmpty(idSource = PrefStore.getMMKV()
					.getString(ByteDecoder.decode(new byte[]{}, 226), ""))) {
				idSource = DataDecoder.decode(new byte[]{}, 181);
			}
		}

		String str = Encoder.encode(idSource.getBytes());
		String message = DataDecoder.decode(new byte[]{}, 234) + str;
		Logger.log(DataDecoder.decode(new byte[]{}, 62), message);
		return str;
	}

}
