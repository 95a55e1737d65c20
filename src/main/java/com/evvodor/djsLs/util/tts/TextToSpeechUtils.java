/*
 * Wraps one Android TextToSpeech engine behind a lazily created shared instance. initTextToSpeech
 * must run before either speak overload does anything, because both return quietly while the
 * engine field is null. Once onInit reports success, the engine's language is set to the China
 * locale asynchronously. close stops and shuts down the engine and clears the shared instance, so
 * the next getInstance returns a new wrapper that needs initTextToSpeech again. Each engine call
 * sits inside a try block that swallows exceptions.
 */
package com.evvodor.djsLs.util.tts;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;

import java.util.Locale;

public class TextToSpeechUtils {

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the inner null
     * check keeps two threads that both passed the outer check from each creating one.
     */
    public static TextToSpeechUtils getInstance() {
        if (textToSpeechUtils == null) {
            synchronized (TextToSpeechUtils.class) {
                if (textToSpeechUtils == null) {
                    textToSpeechUtils = new TextToSpeechUtils();
                }
            }
        }
        return textToSpeechUtils;
    }

    private TextToSpeechUtils() {
    }

    private static TextToSpeechUtils textToSpeechUtils;
    private TextToSpeech mTextToSpeech;


    /**
     * 初始化TextToSpeech对象
     */
    public void initTextToSpeech(Context context) {
        try {
            // The engine binds in the background and onInit runs later, so the pitch and rate set
            // right after this constructor are applied before the language is chosen.
            mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // 判断是否转化成功
                    if (status == TextToSpeech.SUCCESS) {
                        try {
                            //设定语言为中文
                            int result = mTextToSpeech.setLanguage(Locale.CHINA);
                            //TextToSpeech.LANG_MISSING_DATA	表示语言的数据丢失。
                            //TextToSpeech.LANG_NOT_SUPPORTED 表示该TTS不支持该语言。
                            if (result == TextToSpeech.LANG_MISSING_DATA
                                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                // This branch only logs; the engine stays in place and speak still
                                // forwards text to it.
                                LogWriter.writeLogE("当前安卓系统不支持语音引擎TTS");
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }
            });


            //音调
            mTextToSpeech.setPitch(1.3f);
            //播放速度
            mTextToSpeech.setSpeechRate(1.0f);
        } catch (Exception ignored) {

        }
    }


    public void close() {
        try {
            LogUtil.e("关闭tts语音服务");
            LogWriter.writeLogE("关闭tts语音服务");
            //如果正在播放则停止播放
            if (mTextToSpeech != null) {
                mTextToSpeech.stop();
                //关闭资源
                mTextToSpeech.shutdown();
                mTextToSpeech = null;
            }
            // Clearing the static reference too means getInstance after close builds a fresh
            // wrapper whose engine stays null until initTextToSpeech is called again.
            textToSpeechUtils = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * 播放语音的主体方法
     */
    public void speak(String text) {
        try {
            // stop plus QUEUE_FLUSH discards whatever is playing or queued, so each call
            // interrupts the previous utterance rather than waiting behind it.
            if (mTextToSpeech != null) {
                //参数1为要播放的语音
                //参数二为队列模式，TextToSpeech.QUEUE_FLUSH 清空任务使新任务立马执行
                mTextToSpeech.stop();
                mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 播放语音的主体方法
     */
    public void speak(String text, OnSpeakListener onSpeakListener) {
        try {
            // Unlike the one-argument overload, this one drops the request entirely while the
            // engine is speaking, so onSpeakListener gets no callback for it.
            if (mTextToSpeech != null && !mTextToSpeech.isSpeaking()) {
                //参数1为要播放的语音
                //参数二为队列模式，TextToSpeech.QUEUE_FLUSH 清空任务使新任务立马执行
                String utteranceId = "uniqueId"; // 用来匹配回调事件
                // The progress listener is replaced on every call, and its callbacks forward to
                // onSpeakListener without looking at the utterance id they receive.
                mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        onSpeakListener.onStart();
                    }

                    @Override
                    public void onDone(String s) {
                        onSpeakListener.onDone();

                    }

                    @Override
                    public void onError(String s) {

                        onSpeakListener.onError();
                    }
                });

                Bundle bundle = new Bundle();

                // Progress callbacks are only reported for utterances that carry an id, so the
                // same id goes into the bundle and into the four-argument speak call.
                bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);

                // 调用 speak() 方法，并传入 bundle 作为参数

                mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, utteranceId);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Receives the start, done and error events of an utterance started by the two-argument speak,
     * each mapped one-to-one from the matching UtteranceProgressListener callback.
     */
    public interface OnSpeakListener {
        void onStart();

        void onDone();

        void onError();
    }
}
