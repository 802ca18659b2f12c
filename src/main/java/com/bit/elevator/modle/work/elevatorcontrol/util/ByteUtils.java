/*
 * Static helpers that convert between bytes and binary strings, hex strings, unsigned ints
 * (0..255) and Base64, plus one method that writes decoded Base64 to a file. Several methods are
 * built from the others: hexToUnsignedIntArray parses hex pairs and then calls toUnsignedIntArray,
 * and unsignedIntsToHex runs unsignedIntsToBytes (via intToByte) and then bytesToUpperHex. The
 * only shared state is the constant hexDigits lookup table. saveBase64ToFile decodes its input and
 * writes the bytes into a fixed file under the app's external Music directory.
 */
package com.bit.elevator.modle.work.elevatorcontrol.util;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * byte 与 各进制之间的转换
 */
public class ByteUtils {

	/**
	 * Indexed by a nibble value from 0 to 15 to get its uppercase hex digit; bytesToUpperHex
	 * depends on this ordering.
	 */
	public final static char[] hexDigits={'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};

	/**
	 * 将二进制字符串转换成byte
	 *
	 * @param binary
	 *            二进制字符串
	 */
	public static byte binaryToByte(String binary) {
		// A null input and any length other than 4 or 8 both return 0, so a result of 0 cannot be
		// told apart from rejected input.
		if (binary == null)
			return 0;

		int maxLength = 8;
		int minLength = 4;

		int length = binary.length();
		if (length != minLength && length != maxLength)
			return 0;

		// With 8 characters the first bit is the sign, e.g. "11111111" parses to 255 and 255 - 256
		// gives -1. A 4-character string always gives 0..15.
		if (length == 8) {
			if (binary.charAt(0) == '0') { // 正数
				return (byte) (Integer.parseInt(binary, 2));
			} else { // 负数
				return (byte) (Integer.parseInt(binary, 2) - 256);
			}
		} else
			return (byte) (Integer.parseInt(binary, 2));
	}

	public static int[] toUnsignedIntArray(byte[] bytes) {

		if (bytes == null)
			return null;

		int[] arr = new int[bytes.length];

		for (int i = 0; i < bytes.length; i++) {

			arr[i] = toUnsignedInt(bytes[i]);

		}

		return arr;
	}

	// 字节数组合并
	// return byte[]
	public static byte[] concatBytes(byte[] arrayA, byte[] arrayB) {

		// The result is A followed by B, e.g. {1,2} and {3} give {1,2,3}; a null argument throws
		// NullPointerException.
		byte[] result = new byte[arrayA.length + arrayB.length];
		System.arraycopy(arrayA, 0, result, 0, arrayA.length);
		System.arraycopy(arrayB, 0, result, arrayA.length, arrayB.length);
		return result;
	}

	public static String toBinaryString(byte value) {
		StringBuffer sb = new StringBuffer();
		// Bits are read from bit 7 down to bit 0, so the output is always 8 characters, most
		// significant first. The & 0x1 keeps one bit even after sign extension, e.g. -1 gives
		// "11111111".
		sb.append((value >> 7) & 0x1);
		sb.append((value >> 6) & 0x1);
		sb.append((value >> 5) & 0x1);
		sb.append((value >> 4) & 0x1);
		sb.append((value >> 3) & 0x1);
		sb.append((value >> 2) & 0x1);
		sb.append((value >> 1) & 0x1);
		sb.append(value & 0x1);
		return sb.toString();
	}

	public static int toUnsignedInt(byte value) {

		// The mask drops sign extension, so (byte) -1 becomes 255.
		return value & 0xff;

	}

	public static String toBase64(byte[] bytes) {

		// NO_WRAP keeps the whole encoding on one line with no line breaks.
		return android.util.Base64.encodeToString(bytes,android.util.Base64.NO_WRAP);

	}

	/***
	 * byte to hex
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Without & 0xFF a negative byte would print as "ffffffxx". For example, -1 gives "ff"
			// and 10 gives "a", which is padded to "0a". Output is lowercase, unlike
			// bytesToUpperHex.
			String hex = Integer.toHexString(bytes[i] & 0xFF); // 将每一个byte先转换成2进制,然后转换为16进制
			if (hex.length() < 2) { // 这里如果是一位数,则前面补0
				sb.append(0);
			}
			sb.append(hex);
		}
		return sb.toString(); // 返回16进制的字符串
	}

	public static int charToInt(char chars) {
		// Only a decimal digit character parses; any other character throws NumberFormatException.
		return Integer.parseInt(String.valueOf(chars));
	}

	/**
	 * 两个字节合成一个short
	 *
	 * @param b1
	 *            高位
	 *
	 * @param b2
	 *            低位
	 *
	 * @return int
	 */
	public static int combineToShort(int b1, int b2) {
		// b1 becomes the high byte and b2 the low byte, e.g. 0x12 and 0x34 give 0x1234 = 4660. The
		// result is in 0..65535 and is not sign-extended the way a short would be.
		int t = (b1 & 0x00ff) << 8 | b2 & 0x000000ff;

		return t;
	}

	/**
	 * 十进制数转十六进制
	 */
	public static String decimalToHex(String decimalStr) {
		// Output is lowercase with no padding, e.g. "255" gives "ff" and "-10" gives "-a".
		return Integer.toString(Integer.parseInt(decimalStr, 10), 16);
	}

	/***
	 * 十六进制字符串转为字节数组
	 */
	public static byte[] hexToBytes(String hexString) {
		// The string length must be even. Each pair of characters, high nibble first, makes one
		// byte, e.g. "4a" gives 74.
		int len = hexString.length();
		byte[] bytes = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
					+ Character.digit(hexString.charAt(i + 1), 16));
		}
		return bytes;
	}

	/***
	 * 十六进制字符串转为无符号int数组
	 */
	public static int[] hexToUnsignedIntArray(String hexString) {
		// This is the same pair parsing as hexToBytes, then each byte is masked to 0..255, e.g.
		// "ff01" gives {255, 1}.
		int len = hexString.length();
		byte[] bytes = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
					+ Character.digit(hexString.charAt(i + 1), 16));
		}
		return toUnsignedIntArray(bytes);
	}

	/**
	 * 十六进制转换为十进制
	 *
	 * @param hexString
	 *            String 十六进制 eg: 4a
	 *
	 * @return String 十进制 eg: 74
	 */
	public static String hexToDecimal(String hexString) {
		// Values above 7fffffff do not fit an int, so Integer.parseInt throws
		// NumberFormatException.
		return Integer.toString(Integer.parseInt(hexString, 16), 10);
	}

	public static String bytesToUpperHex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		//后面取位与是为了保持二进制补码的一致性
		for (byte datum : data) {
			// The high nibble is masked and then shifted, so 0xFF gives "FF". Each byte yields
			// exactly two uppercase characters.
			sb.append(hexDigits[(datum & 0xf0) >> 4]);
			sb.append(hexDigits[datum & 0x0f]);
		}
		return sb.toString();
	}

	public static String unsignedIntsToHex(int[] data){

		if (data != null){

			// Each int keeps only its low 8 bits, so 256 becomes "00" and 300 becomes "2C".
			return bytesToUpperHex(unsignedIntsToBytes(data));
		}
		return null;
	}

	public static byte[] unsignedIntsToBytes(int[] data){
		if (data != null){
			byte[] bytes = new byte[data.length];
			for (int i = 0; i < data.length; i++) {
				bytes[i] = intToByte(data[i]);
			}
			return bytes;
		}
		return null;
	}

	public static byte intToByte(int data){
		// For example, 300 gives 44 and 255 gives (byte) -1.
		return (byte) (data & 0xFF);
	}

	public static byte[] byteListToArray(List<Byte> byteList) {
		if (byteList == null) return null;
		byte[] byteArray = new byte[byteList.size()];
		int index = 0;
		// Each element is unboxed, so a null element throws NullPointerException.
		for (byte b : byteList) {
			byteArray[index++] = b;
		}

		return byteArray;
	}

	public static void saveBase64ToFile(Activity mActivity, String data) {
		try {
			//应用外部文件目录/Music
			byte[] bytes = android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
			// The file name is fixed, so each call replaces the previous recording.
			File file2 = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "test2.g711a");
			// mkdirs and then delete leave nothing at the path, so the append-mode stream below
			// starts from an empty file.
			file2.mkdirs();
			if (file2.exists()){
				file2.delete();
			}

			FileOutputStream fences = new FileOutputStream(file2, true);
			try {
				fences.write(bytes);
				fences.flush();
			} finally {
				fences.close();
			}


		}catch (Exception exception){
			// Any failure, such as invalid Base64 or an I/O error, is only logged; the caller gets
			// no signal.
			exception.printStackTrace();
		}
	}
}
