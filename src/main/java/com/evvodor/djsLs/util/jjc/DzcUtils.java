/*
 * Manages one connection to a weighing scale and turns its output into weight strings for a
 * registered callback. dzcConnect reads the saved model name, port and baud rate from AppSettings
 * and opens one of three sources: a USB serial port driven by a SerialInputOutputManager, a
 * file-based serial port polled by a background thread, or a scale service through ScaleManager.
 * Every source passes its raw data through parseZlData, which picks a parser by model name, and
 * posts the result to mHandler so the callback receives it on the handler's thread. send,
 * clearPeel and clearZero write commands or call the scale service, and closeDzc releases whatever
 * was opened.
 */
package com.evvodor.djsLs.util.jjc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.serialport.SerialPort;
import android.serialport.SerialPortFinder;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.HexUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.hoho.android.usbserial.driver.FtdiSerialDriver;
import com.hoho.android.usbserial.driver.ProbeTable;
import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;
import com.hoho.android.usbserial.util.SerialInputOutputManager;
import com.sunmi.scalelibrary.ScaleManager;
import com.sunmi.scalelibrary.ScaleResult;
import com.vi.vioserial.util.SerialDataUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DzcUtils {
	/**
	 * End marker for parseData; the read thread passes it on every idle poll to flush whatever
	 * mFullData has collected.
	 */
	private String TAG_END = "";
	public String mFullData = "";
	/**
	 * Volatile so the double-checked locking in getInstance never hands out a partly built
	 * instance.
	 */
	private static volatile DzcUtils instance;
	private Context mContext;
	private String jjcMc = "jjcNot";
	private String jjcLjDk = "jjcDkNot";
	private int jjcBtl = 9600;
	private ScaleManager scaleManager;
	private SerialPort mSerialPort;
	private OutputStream mOutputStream;
	private InputStream mInputStream;
	private UsbSerialPort usbSerialPort;
	private SerialInputOutputManager usbIoManager;
	public Thread mReadThread;
	private static final String INTENT_ACTION_GRANT_USB = "";
	/**
	 * True only while the file-based serial port is open; the read loop runs while it holds, and
	 * send, clearPeel and clearZero refuse to act when it is false. The USB and scale-service
	 * paths never set it.
	 */
	private boolean isOutOpen = false;
	/**
	 * The stop bits, data bits, parity and flow-control fields are used only by the file-based
	 * serial port; the USB path sets its own fixed framing.
	 */
	public int mStopBits = 1;
	public int mDataBits = 8;
	public int mParity = 0;
	public int mFlowCon = 0;
	/**
	 * Milliseconds the read thread sleeps between polls; static, so every getInstance call can
	 * change it for the running loop.
	 */
	public static int iGap = 300;
	//需要从外部设置
	private OnDzcDataCallBack onDzcDataCallBack;
	private volatile boolean isThreadRunning = false;
	private UsbDeviceConnection usbConnection;
	/**
	 * dzcConnect sends a permission request only while this is Unknown and then moves it to
	 * Requested, so each instance asks at most once.
	 */
	private UsbPermission usbPermission = UsbPermission.Unknown;
	private static int dzcDebugLogWriteCount;
	/**
	 * Caps the number of log writes in parse type 8; the counter is static and never reset, so the
	 * cap holds for the life of the process.
	 */
	private static final int MAX_DZC_DEBUG_LOG_WRITE_COUNT = 20;
	private static int longfeiLogWriteCount;
	private static final int MAX_LONGFEI_LOG_WRITE_COUNT = 150;

	/**
	 * Created with the no-argument constructor, so it is bound to the looper of the thread that
	 * first calls getInstance; that thread must have a looper. Worker threads post parsed weights
	 * here so onDzcSuccessData runs on that thread.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				// A non-String obj throws ClassCastException, which the catch below logs.
				String data = (String) msg.obj;
				if (onDzcDataCallBack != null) {
					onDzcDataCallBack.onDzcSuccessData(data);
				}
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.e("" + e);
			}
		}
	};

	private enum UsbPermission {
		Unknown, Requested, Granted, Denied
	}

	/**
	 * Keeps the application context so the singleton does not hold on to an Activity.
	 */
	private DzcUtils(Context context) {
		if (mContext == null) {
			synchronized (DzcUtils.class) {
				if (mContext == null) {
					mContext = context.getApplicationContext();
				}
			}
		}
	}

	public static DzcUtils getInstance(Context context) {
		if (instance == null) {
			synchronized (DzcUtils.class) {
				if (instance == null) {
					instance = new DzcUtils(context);
				}
			}
		}
		// Re-read on every call; an unmatched setting leaves iGap at its previous value, so 300
		// applies until a match is found.
		switch (SPUtils.getString("", "")) {
			case "sipWd":
				iGap = 300;
				break;
			case "sipBwd":
				iGap = 100;
				break;
			case "sipWxz":
				iGap = 50;
				break;
		}
		return instance;
	}

	public void setOnDzcDataCallBack(OnDzcDataCallBack onDzcDataCallBack) {
		this.onDzcDataCallBack = onDzcDataCallBack;
	}

	/**
	 * Opens the configured source, closing an earlier connection of the same kind first, so it can
	 * be called again to reconnect. Failures are reported through onDzcError rather than thrown.
	 */
	public void dzcConnect() {
		try {
			// Drops any partial packet kept from an earlier connection so it is not joined to new
			// data.
			longfeiDataBuffer = "";
			jjcMc = AppSettings.getInstance().jjcMcId;
			jjcLjDk = AppSettings.getInstance().jjcLjDk;
			jjcBtl = NumberUtil.parseInt(AppSettings.getInstance().jjcBtl);
			// With no model configured nothing is opened and no error is reported.
			if (jjcMc.equals("")) return;
			if (jjcLjDk.indexOf("USB/") != -1) {
				String[] strDeviceId = jjcLjDk.split("/");
				// The port key has the form built by getDzcDk: for "USB/1003/0" the device ID is
				// 1003 and the port index is 0.
				int portDeviceId = NumberUtil.parseInt(strDeviceId[1]);
				int portPort = NumberUtil.parseInt(strDeviceId[2]);

				UsbManager manager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
				HashMap<String, UsbDevice> deviceList = manager.getDeviceList();

				UsbDevice usbDevice = null;
				Iterator<UsbDevice> iterator = deviceList.values().iterator();
				while (iterator.hasNext()) {
					UsbDevice usbDevice1 = iterator.next();
					if (usbDevice1.getDeviceId() == portDeviceId) {
						usbDevice = usbDevice1;
					}
				}
				if (usbDevice == null) {
					if (onDzcDataCallBack != null) {
						onDzcDataCallBack.onDzcError(mContext.getString(R.string.连接错误设备不存在));
					}
					return;
				}
				// Default prober first, then the custom table, the same order getDzcDk uses, so
				// the stored port index points at the same port list.
				UsbSerialProber prober = UsbSerialProber.getDefaultProber();
				UsbSerialDriver driver = prober.probeDevice(usbDevice);
				if (driver == null) {
					//创建自定义USB设备解析器
					prober = getCustomProber();
					driver = prober.probeDevice(usbDevice);
				}

				//确定设备驱动程序
				if (driver == null) {
					if (onDzcDataCallBack != null) {
						onDzcDataCallBack.onDzcError(mContext.getString(R.string.连接错误设备不存在));
					}
					return;
				}
				if (driver.getPorts().size() < portPort) {
					if (onDzcDataCallBack != null) {
						onDzcDataCallBack.onDzcError(mContext.getString(R.string.连接错误设备不存在));
					}
					return;
				}

				// Stops the previous IO manager before its port is closed and replaced.
				if (usbIoManager != null) {
					usbIoManager.stop();
					usbIoManager = null;
				}

				//获取USB设备的接口和端点，并打开连接
				if (usbConnection != null) {
					try {
						usbSerialPort.close();
						usbConnection.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					usbConnection = null;
				}
				usbSerialPort = driver.getPorts().get(portPort);
				usbConnection = manager.openDevice(driver.getDevice());
				// When the device cannot be opened and permission was never asked for, a request
				// is sent and the method returns; the connection is attempted again only when
				// dzcConnect is next called.
				if (usbConnection == null) {
					if (usbPermission == UsbPermission.Unknown && !manager.hasPermission(driver.getDevice())) {
						usbPermission = UsbPermission.Requested;
						// From Android 12 a PendingIntent must state its mutability; mutable lets
						// the system add the grant result to the intent.
						int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
								? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
								: PendingIntent.FLAG_UPDATE_CURRENT;
						Intent intent = new Intent(INTENT_ACTION_GRANT_USB);
						intent.setPackage(mContext.getPackageName());
						PendingIntent usbPermissionIntent = PendingIntent.getBroadcast(mContext, 0, intent, flags);
						manager.requestPermission(driver.getDevice(), usbPermissionIntent);
						return;
					}
				}
				usbSerialPort.open(usbConnection);
				// Always 8 data bits, 1 stop bit and no parity, only the baud rate comes from
				// settings.
				usbSerialPort.setParameters(jjcBtl, 8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE);
				// The listener runs on the IO manager's own thread, so parsing happens there and
				// only the result is handed to mHandler.
				usbIoManager = new SerialInputOutputManager(usbSerialPort, new SerialInputOutputManager.Listener() {
					@Override
					public void onNewData(byte[] data) {
						try {
							String str = SerialDataUtils.ByteArrToHex(data);
							str = str.trim();
							String text1 = parseZlData(str);
							// Null or empty results are dropped, for example when
							// parseShangtongScaleData sees a lone marker packet or
							// parseLongfeiScaleData is still waiting for a full packet.
							if (TextUtils.isEmpty(text1)) return;
							Message message = new Message();
							message.obj = text1;
							mHandler.sendMessage(message);
						} catch (Exception e) {
						}
					}

					@Override
					public void onRunError(Exception e) {
						if (onDzcDataCallBack != null) {
							onDzcDataCallBack.onDzcError(mContext.getString(R.string.连接错误) + e.toString());
						}
					}
				});
				usbIoManager.start();
			} else {
				if (!jjcMc.equals("") && !jjcMc.equals("")) {
					// The old loop is stopped before its streams are closed so it does not read
					// from a closed stream.
					stopReadThread();
					// Set before the thread starts so the loop condition holds on its first check.
					isOutOpen = true;
					if (mSerialPort != null) {
						try {
							if (mOutputStream != null) {
								mOutputStream.close();
								mOutputStream = null;
							}
							if (mInputStream != null) {
								mInputStream.close();
								mInputStream = null;
							}
							mSerialPort.close();
							mSerialPort = null;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					mSerialPort = new SerialPort(new File(jjcLjDk), jjcBtl, mStopBits, mDataBits, mParity, mFlowCon, 0);
					mOutputStream = mSerialPort.getOutputStream();
					mInputStream = mSerialPort.getInputStream();
					// Polls the input stream: reads what is available, parses it, posts any
					// non-empty result, then sleeps iGap.
					mReadThread = new Thread() {
						@Override
						public void run() {
							super.run();
							while (isOutOpen) {
								try {
									// closeDzc nulls the stream, which ends the loop here.
									if (mInputStream == null)
										return;
									// Reads exactly the available bytes, so one frame may arrive
									// over two polls and each chunk is parsed on its own; the
									// parser with a buffer (type 8) joins them.
									int available = mInputStream.available();
									if (available > 0) {
										byte[] readData = new byte[available];
										mInputStream.read(readData);
										String str = SerialDataUtils.ByteArrToHex(readData);
										str = str.trim();
										String text1 = parseZlData(str);
										if (!TextUtils.isEmpty(text1)) {
											Message message = new Message();
											message.obj = text1;
											mHandler.sendMessage(message);
										}
									} else {
										// Flushes mFullData on an idle poll; the returned text is
										// not used.
										parseData(TAG_END);
									}
									try {
										// With iGap at 100 the loop polls at most about ten times
										// a second.
										Thread.sleep(iGap);
									} catch (Exception e) {
										e.printStackTrace();
										LogUtil.f("断开线程时处理休眠异常。");
									}
								} catch (Exception e) {
									e.printStackTrace();
									// Any read error is reported from this background thread and
									// ends the loop; data resumes only after dzcConnect is called
									// again.
									if (onDzcDataCallBack != null) {
										onDzcDataCallBack.onDzcError("" + e.toString());
									}
									break;
								}

							}
						}
					};
					mReadThread.start();
					isThreadRunning = true;
				} else {
					// Scale-service path: the service delivers weights through getResult once it
					// is connected.
					if (scaleManager == null) {
						scaleManager = ScaleManager.getInstance(mContext);
					}
					scaleManager.connectService(new ScaleManager.ScaleServiceConnection() {
						@Override
						public void onServiceConnected() {
							try {
								scaleManager.getData(new ScaleResult() {
									@Override
									public void getResult(int weight, int unit, boolean isStable) {
										// The integer weight is turned into text and handed to
										// parseZlData like raw port data.
										String data = "" + weight;
										String text1 = parseZlData(data);
										Message message = new Message();
										message.obj = "" + text1;
										mHandler.sendMessage(message);
									}

									@Override
									public void getStatus(boolean unload, boolean underload, boolean overload, boolean error) {
									}
								});
							} catch (RemoteException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onServiceDisconnect() {
							LogUtil.e("服务解绑绑定成功!");
						}
					});
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (onDzcDataCallBack != null) {
				onDzcDataCallBack.onDzcError("" + e.toString());
			}
			LogUtil.e("错误:dzcConnect" + e.toString());
		}
	}

	private void stopReadThread() {
		// Clearing the flag lets the loop exit after its current sleep; the join waits at most 2
		// s, and the reference is dropped even if the thread is still running.
		isOutOpen = false;
		if (mReadThread != null) {
			try {
				mReadThread.join(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			mReadThread = null;
		}
		isThreadRunning = false;
	}

	private String parseZlData(String charString) {
		// Returned as is when the model matches no parse type or a step throws after text was last
		// assigned. Types 4 and 8 can return null instead.
		String text = "0.00";
		try {
			// 按机型名称确定解析方式
			int parseType = -1;
			// Maps the model name to a parse type by matching its hash code and then confirming
			// with equals.
			switch (jjcMc.hashCode()) {
				case -1746969114:
					if (jjcMc.equals("")) parseType = 8;
					break;
				case -1735499579:
					if (jjcMc.equals("")) parseType = 7;
					break;
				case -1734894645:
					if (jjcMc.equals("")) parseType = 10;
					break;
				case -1580435709:
					if (jjcMc.equals("")) parseType = 1;
					break;
				case -1580158020:
					if (jjcMc.equals("")) parseType = 5;
					break;
				case -1579952145:
					if (jjcMc.equals("")) parseType = 9;
					break;
				case 101148423:
					if (jjcMc.equals("")) parseType = 0;
					break;
				case 101148425:
					if (jjcMc.equals("")) parseType = 3;
					break;
				case 101148853:
					if (jjcMc.equals("")) parseType = 2;
					break;
				case 101148900:
					if (jjcMc.equals("")) parseType = 4;
					break;
				case 1886568732:
					if (jjcMc.equals("")) parseType = 6;
					break;
				default:
					break;
			}
			switch (parseType) {
				case 0:
				case 1:
				case 2:
					// Decodes the hex to text; if the trimmed text is longer than five characters
					// only its first six are kept. A numeric result is parsed and divided by 1000,
					// so a parsed value of 1500 gives "1.5".
					String temp = SerialDataUtils.hexStringToString(charString);
					text = temp.trim().replaceAll(" ", "");
					if (temp.trim().length() > 5)
						text = temp.trim().substring(0, 6);
					//判断是否是数字
					if (!TextUtils.isEmpty(text) && HexUtil.isNumber(text.trim())) {
						float fNum = NumberUtil.parseFloatScale3(text.trim());
						text = "" + (fNum / 1000);
					}
					break;
				case 3:
					// Keeps the decoded text from its third character up to the marker. If the
					// marker is not found substring throws and the decoded text is returned as is.
					text = SerialDataUtils.hexStringToString(charString);
					text = text.trim().substring(2, text.trim().indexOf(""));
					text = text.replace(" ", "");
					break;
				case 4:
					return parseShangtongScaleData(charString);
				case 7:
					// Delegates extraction, then divides by 1000 like types 0 to 2.
					text = CustomProber.parseWeightFromScaleData(charString);
					float fNum = NumberUtil.parseFloat(text);
					text = "" + (fNum / 1000);
					break;
				case 5:
				case 6:
					// The hex string is parsed directly, without decoding it to text first.
					float fNum1 = NumberUtil.parseFloatScale3(charString);
					text = "" + (fNum1 / 1000);
					break;
				case 9:
					String strData = SerialDataUtils.hexStringToString(charString);
					if (!TextUtils.isEmpty(strData)) {
						strData = strData.trim();
						if (strData.startsWith("")) {
							// After a matching prefix the first four characters are dropped and
							// the weight is the text between the first space and 'P', as in
							// parseShangtongScaleData; otherwise "0.00" stays.
							strData = strData.substring(4);
							int firstSpaceIndex = strData.indexOf(' ');
							int tagPIndex = strData.indexOf('P');
							if (firstSpaceIndex > 0 && tagPIndex > firstSpaceIndex) {
								String strTlHeSum = strData.substring(firstSpaceIndex + 1, tagPIndex);
								strTlHeSum = strTlHeSum.trim().replace(" ", "");
								if (!TextUtils.isEmpty(strTlHeSum) && HexUtil.isDouble(strTlHeSum))
									text = strTlHeSum;
							}
						}
					}
					break;
				case 10:
					temp = SerialDataUtils.hexStringToString(charString);
					if (!TextUtils.isEmpty(temp)) {
						temp = temp.trim();
						// Fields are comma separated; the first field holding the marker wins,
						// with everything but digits and dots removed, so "-0.35" becomes "0.35"
						// and "012.50" becomes "12.5".
						String[] str = temp.split(",");
						text = "0.00";
						// 只解析第一个带标记的字段
						for (int index = 0; index < str.length; index++) {
							if (str[index].trim().contains("")) {
								temp = str[index].trim().replaceAll("[^0-9.]", "");
								if (!TextUtils.isEmpty(temp) && HexUtil.isDouble(temp)) {
									text = "" + Float.parseFloat(temp);
								}
								break;
							}
						}
						// Falls back to the second field when no marked field gave a number,
						// stripping a leading sign and a trailing marker.
						if (text.equals("0.00") && str.length >= 2) {
							temp = str[1].trim();
							if (temp.startsWith("+") || (temp.startsWith("-")))
								temp = temp.substring(1);
							if (temp.endsWith("")) {
								temp = temp.replace("", "");
							}
							if (!TextUtils.isEmpty(temp) && HexUtil.isDouble(temp)) {
								text = "" + Float.parseFloat(temp);
								LogUtil.e("" + text + "");
							}
						}
					}
					break;
				case 8:
					// 只写入前 MAX_DZC_DEBUG_LOG_WRITE_COUNT 条调试日志
					if (dzcDebugLogWriteCount < MAX_DZC_DEBUG_LOG_WRITE_COUNT) {
						LogWriter.writeLogE("" + charString);
						dzcDebugLogWriteCount++;
					}
					text = parseLongfeiScaleData(charString);
					if (dzcDebugLogWriteCount < MAX_DZC_DEBUG_LOG_WRITE_COUNT) {
						LogWriter.writeLogE("" + text);
						dzcDebugLogWriteCount++;
					}
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}

	//获取系统所有USB设备端口和串口
	public List<String> getDzcDk() {
		// Lists every USB serial port as "USB/<deviceId>/<portIndex>", one entry per port, then
		// every serial device path, the format dzcConnect expects in jjcLjDk.
		List<String> list = new ArrayList<>();
		List<String> usbPortList = new ArrayList<>();
		UsbManager manager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
		UsbSerialProber prober = UsbSerialProber.getDefaultProber();
		UsbSerialProber customProber = getCustomProber();
		Iterator<UsbDevice> deviceIterator = manager.getDeviceList().values().iterator();
		while (deviceIterator.hasNext()) {
			UsbDevice usbDevice = deviceIterator.next();
			UsbSerialDriver driver = prober.probeDevice(usbDevice);
			//确定设备驱动程序
			if (driver == null) {
				//创建自定义USB设备解析器
				driver = customProber.probeDevice(usbDevice);
			}
			if (driver != null) {
				for (int index = 0; index < driver.getPorts().size(); index++) {
					list.add("USB/" + usbDevice.getDeviceId() + "/" + index);
				}
			}
		}
		try {
			// Serial path lookup failures are swallowed, leaving only the USB entries.
			SerialPortFinder serialPortFinder = new SerialPortFinder();
			String[] serialPort = serialPortFinder.getAllDevicesPath();
			if (serialPort.length > 0) {
				for (int index = 0; index < serialPort.length; index++) {
					list.add("" + serialPort[index]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public UsbSerialProber getCustomProber() {
		// Maps two vendor/product ID pairs to the FTDI driver so such devices are found even when
		// the default table does not list them.
		ProbeTable customTable = new ProbeTable();
		customTable.addProduct(0x1234, 0x0001, FtdiSerialDriver.class); // 例如，添加一个 FTDI 设备支持
		customTable.addProduct(0x1234, 0x0002, FtdiSerialDriver.class); // 例如，添加一个 FTDI 设备支持
		return new UsbSerialProber(customTable);
	}

	public String parseData(String value) {
		// Appends each value to mFullData and returns the running text; on the end marker it
		// returns the collected text with spaces removed and empties the buffer, or "" when
		// nothing was collected.
		if (value.equals(TAG_END)
				&& TextUtils.isEmpty(mFullData)) {
			return "";
		}
		if (value.equals(TAG_END)
				&& !TextUtils.isEmpty(mFullData)) {
			mFullData = mFullData.trim().replaceAll(" ", "");
			String temp = mFullData;
			mFullData = "";
			return temp;
		}
		mFullData = mFullData + value;
		return mFullData;
	}

	public synchronized void closeDzc() {
		try {
			// Cleared first so the read loop and send stop before the streams close; the read
			// thread is not joined here.
			isOutOpen = false;
			
			// 关闭输入流
			if (mInputStream != null) {
				try {
					mInputStream.close();
				} catch (IOException e) {
					LogUtil.e("关闭输入流时发生异常: " + e);
				}
				mInputStream = null;
			}
			
			// 关闭输出流
			if (mOutputStream != null) {
				try {
					mOutputStream.close();
				} catch (IOException e) {
					LogUtil.e("关闭输出流时发生异常: " + e);
				}
				mOutputStream = null;
			}
			
			// 关闭串口
			if (mSerialPort != null) {
				try {
					mSerialPort.close();
				} catch (Exception e) {
					LogUtil.e("关闭串口时发生异常: " + e);
				}
				mSerialPort = null;
			}
			
			// 关闭秤管理器
			if (scaleManager != null) {
				try {
					// Stops data delivery before the manager is destroyed.
					scaleManager.cancelGetData();
					scaleManager.onDestroy();
				} catch (Exception e) {
					LogUtil.e("关闭秤管理器时发生异常: " + e);
				}
				scaleManager = null;
			}

			// 关闭 USB 相关资源
			if (usbIoManager != null) {
				// The IO manager is stopped and its listener removed before the port closes, so no
				// callbacks arrive for a closed port.
				usbIoManager.stop();
				usbIoManager.setListener(null);
				usbIoManager = null;
			}
			if (usbSerialPort != null) {
				try {
					usbSerialPort.close();
				} catch (IOException e) {
					LogUtil.e("关闭USB串口时发生异常: " + e);
				}
				usbSerialPort = null;
			}

			LogUtil.e("关闭执行完成");
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(":" + e);
		}
	}

	// 发送数据
	public void send(byte[] command) {
		try {
			// Only the file-based serial port can be written; with a USB or scale-service
			// connection the call does nothing.
			if (!isOutOpen)
				return;
			// Each call writes on a new thread so the caller never blocks; the order of rapid
			// successive writes is not guaranteed.
			new Thread() {
				@Override
				public void run() {
					super.run();
					try {
						mOutputStream.write(command);
						mOutputStream.flush();
					} catch (Exception e) {
						e.printStackTrace();
						LogUtil.e("" + e);
					}
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e("" + e);
		}
	}

	//地称去皮
	public boolean clearPeel() {
		// Returns true once the tare request is sent or the command dispatched, not when the scale
		// confirms it.
		boolean res = false;
		try {
			int scaleType = -1;
			switch (jjcMc.hashCode()) {
				case -1580158020:
					if (jjcMc.equals("")) scaleType = 0;
					break;
				case -1734894645:
					if (jjcMc.equals("")) scaleType = 1;
					break;
				default:
					break;
			}
			switch (scaleType) {
				case 0:
					if (scaleManager == null)
						return false;
					scaleManager.tare();
					res = true;
					break;
				case 1:
					if (!isOutOpen)
						return false;
					send(new byte[]{});
					res = true;
					break;
				default:
					if (!isOutOpen)
						return false;
					send(new byte[]{});
					res = true;
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e("" + e);
		}
		return res;
	}

	//地称清零
	public boolean clearZero() {
		// Same dispatch as clearPeel but calls zero on the scale service; true means the request
		// was sent.
		boolean res = false;
		try {
			int scaleType = -1;
			switch (jjcMc.hashCode()) {
				case -1580158020:
					if (jjcMc.equals("")) scaleType = 0;
					break;
				case -1734894645:
					if (jjcMc.equals("")) scaleType = 1;
					break;
				default:
					break;
			}
			switch (scaleType) {
				case 0:
					if (scaleManager == null)
						return false;
					scaleManager.zero();
					res = true;
					break;
				case 1:
					if (!isOutOpen)
						return false;
					send(new byte[]{});
					res = true;
					break;
				default:
					if (!isOutOpen)
						return false;
					send(new byte[]{});
					res = true;
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public void onDzcDestroyCallBack() {
		// Later results and errors are dropped, since every caller checks the callback for null.
		onDzcDataCallBack = null;
	}

	/**
	 * 解析三合一协议数据
	 * 在标记之后，取第 1 个空格与 'P' 之间的部分作为重量
	 *
	 * 收到单独的标志数据时记下稳定标志，下一条符合条件的数据会补上前缀
	 */
	private boolean stStableByteReceived = false;  // 是否收到过单独的稳定标志

	/**
	 * State carries across calls: a packet that is only the stable marker sets the flag and
	 * returns null, and the next packet with the matching prefix gets the marker prepended.
	 * Returns the weight text or null.
	 */
	private String parseShangtongScaleData(String charString) {
		try {
			String temp = SerialDataUtils.hexStringToString(charString);
			if (TextUtils.isEmpty(temp)) {
				return null;
			}
			temp = temp.trim();
			
			// 如果收到的是单独的标志数据，记录这个稳定标志
			if ("".equals(temp)) {
				stStableByteReceived = true;
				return null;
			}

			// 如果之前收到过稳定标志，为符合条件的数据补上前缀
			if (stStableByteReceived && temp.startsWith("")) {
				temp = "" + temp;
			}
			// Reset after any packet that is not the lone marker, so the prefix is added at most
			// once.
			stStableByteReceived = false; // 重置标志

			// 找到标记的位置
			int markIndex = temp.indexOf("");
			// Packets without the marker give null, which the USB path drops.
			if (markIndex == -1) {
				return null;
			}

			// 从标记后开始解析
			String dataAfterMark = temp.substring(markIndex + 4);
			// 找到第 1 个空格和 'P' 的位置
			int firstSpaceIndex = dataAfterMark.indexOf(' ');
			int tagPIndex = dataAfterMark.indexOf('P');

			// Needs at least one character before the first space and 'P' after it: for "X 1 2.5P"
			// the part "1 2.5" becomes "12.5".
			if (firstSpaceIndex > 0 && tagPIndex > firstSpaceIndex) {
				// 提取两者之间的重量部分
				String weightStr = dataAfterMark.substring(firstSpaceIndex + 1, tagPIndex);
				
				// 去除空格
				weightStr = weightStr.replace(" ", "");
				String trimmedWeight = weightStr.trim();
				
				// 检查是否是数字
				if (!TextUtils.isEmpty(trimmedWeight) && HexUtil.isDouble(trimmedWeight)) {
					return trimmedWeight;
				} 
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e("" + e.getMessage());
		}
		return null;
	}

	/**
	 * Hex characters kept between calls so a packet split across reads can be joined; reset by
	 * dzcConnect and on a parse error.
	 */
	private String longfeiDataBuffer = "";

	/**
	 * 解析 Longfei 电子秤数据包
	 * 数据包共 19 字节(38个HEX字符，含包头)
	 * 第 18 字节为校验和：第 2 至第 17 字节累加和的低 8 位
	 * 第 12、13 字节为重量(低位在前)，数值除以 1000
	 */
	private String parseLongfeiScaleData(String charString) {
		if (TextUtils.isEmpty(charString)) {
			return null;
		}
		String weightText = null;
		try {
			String tempData = charString.replace(" ", "").toUpperCase();

			// Spaces are removed and letters uppercased so offsets count plain hex characters, two
			// per byte.
			longfeiDataBuffer += tempData;
			// 在缓冲区中查找包头
			while (true) {
				// 查找包头位置
				int startIndex = longfeiDataBuffer.indexOf("");

				if (startIndex == -1) {
					// 未找到包头,保留最后3个字符
					if (longfeiDataBuffer.length() > 3) {
						// Keeps the last three characters so a header split across two reads can
						// still be found.
						longfeiDataBuffer = longfeiDataBuffer.substring(longfeiDataBuffer.length() - 3);
					}
					return null;
				}


				if (startIndex > 0) {
					// Discards bytes before the header so offsets below are counted from the
					// header.
					longfeiDataBuffer = longfeiDataBuffer.substring(startIndex);
				}
				// 检查长度是否够19字节(38个HEX字符，含包头)
				if (longfeiDataBuffer.length() < 38) {
					// 数据不足,等待更多数据
					return null;
				}
				// 校验和：第 2 至第 17 字节累加和的低8位
				int checksum = 0;
				// Sums bytes 2 to 17, counting from zero at the header: a sum of 0x1A3 keeps its
				// low eight bits, 0xA3, which must equal byte 18.
				for (int i = 2; i < 18; i++) {
					checksum += Integer.parseInt(longfeiDataBuffer.substring(i * 2, i * 2 + 2), 16);
				}
				checksum = checksum & 0xFF;

				int receivedChecksum = Integer.parseInt(longfeiDataBuffer.substring(18 * 2, 18 * 2 + 2), 16);

				if (checksum != receivedChecksum) {
					// 校验失败,跳过当前包头,继续查找下一个包头
					longfeiDataBuffer = longfeiDataBuffer.substring(2);
					continue;
				}

				String weightLowHex = longfeiDataBuffer.substring(12 * 2, 12 * 2 + 2);
				String weightHighHex = longfeiDataBuffer.substring(13 * 2, 13 * 2 + 2);
				// Bytes 12 and 13 hold the weight low byte first: 0x10 and 0x27 give "2710", which
				// is 10000, or 10.0 after dividing by 1000.
				String reWeightStr = weightHighHex + weightLowHex;
				int weight = Integer.parseInt(reWeightStr, 16);
				float fstrData = weight / 1000.0F;
				weightText = String.format("", fstrData);
				LogUtil.d("" + longfeiDataBuffer.substring(0, 19 * 2) + ""
						+ longfeiDataBuffer.substring(2 * 2, 2 * 2 + 2) + ""
						+ weight + "" + weightText);
				// Removes only this packet; any extra bytes stay for the next call, so at most one
				// weight is returned per call.
				longfeiDataBuffer = longfeiDataBuffer.substring(19 * 2);
				return weightText;
			}
		} catch (Exception e) {
			LogUtil.e("" + e.getMessage());
			e.printStackTrace();
			// Any parse error clears the buffer so a malformed packet cannot block later data.
			longfeiDataBuffer = "";
		}
		return weightText;
	}
}
