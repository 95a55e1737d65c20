/*
 * Finds dictionary words inside a string using a character trie. init inserts each key one
 * character at a time, and the two public matchers then walk the trie from every start position of
 * the input. matchLongAndLastest collects every word found and picks one by length, while matchAll
 * keeps the longest word from each start.
 */
package com.zenbevan.ai.core.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Trie {
    /**
     * A match: the matched word and its start position in the searched string.
     */
    static class ResultItem {
        String str;
        int index;
    }
    /**
     * Each child is keyed by a one-character String, and isLeaf marks the end of an inserted word.
     */
    static class TrieNode {
        boolean isLeaf;
        Integer num;
        Map<String,TrieNode> sonMap;
        TrieNode() {
            isLeaf = false;
            num = 1;
            sonMap = null;
        }
    }
    private final TrieNode root;
    public Trie() {root = new TrieNode();}

    // Init trie tree.
    public void init(Set<String> keys) {
        // An empty key inserts nothing, because insert's loop never runs and so no node is marked
        // as a leaf.
        for(String str:keys) {
            insert(str);
        }
    }

    // 字典树插入
    private void insert(String word) {
        TrieNode nowNode = root;
        for(int i=0;i<word.length();i++) {
            String nowChar = String.valueOf(word.charAt(i));
            if(nowNode.sonMap==null) {
                nowNode.sonMap = new HashMap<>();
            }
            if(!nowNode.sonMap.containsKey(nowChar)){
                nowNode.sonMap.put(nowChar,new TrieNode()); // 如果不存在此子节点，就new一个TrieNode，否则num++
            } else nowNode.num++;
            nowNode = nowNode.sonMap.get(nowChar);
            if(i==word.length()-1) nowNode.isLeaf = true;
        }
    }

    // 获取从 index 开始的所有匹配项
    private void searchList(TrieNode nowNode, String str, int index, List<ResultItem> resultListCh, StringBuffer tempStr) {
        // Walks forward from index while the characters match, adding a result for each word end
        // it passes, so "ab" and "a" both match at 0. The shared tempStr holds the path so far.
        if(nowNode.isLeaf) {
            ResultItem nowItem = new ResultItem();
            nowItem.str = tempStr.toString();
            // The walk has advanced one position per appended character, so the start is index
            // minus the path length; for example "ab" ending at index 2 starts at 0.
            nowItem.index = index-nowItem.str.length();
            resultListCh.add(nowItem);
        }
        // 继续看后面的字符串
        if(index<str.length()) {
            String nowChar = String.valueOf(str.charAt(index));
            if(nowNode.sonMap!=null) {
                TrieNode nextNode = nowNode.sonMap.get(nowChar);
                if(nextNode!=null) {
                    tempStr.append(nowChar);
                    searchList(nextNode,str,index+1,resultListCh,tempStr);
                }
            }
        }
    }

    // 沿路径匹配，返回路径上能匹配到的最长词
    private ResultItem searchFirst(TrieNode nowNode, String str, int index, StringBuffer tempStr) {
        // Returns the longest word starting at the original index. It goes as deep as the
        // characters match, and a node with no children ends the search at once.
        if(nowNode.sonMap==null) {
            ResultItem nowItem = new ResultItem();
            nowItem.str = tempStr.toString();
            nowItem.index = index-nowItem.str.length();
            return nowItem;
        }
        // 继续看后面的字符串
        if(index<str.length()) {
            String nowChar = String.valueOf(str.charAt(index));
            if(nowNode.sonMap!=null) {
                TrieNode nextNode = nowNode.sonMap.get(nowChar);
                if(nextNode!=null) {
                    tempStr.append(nowChar);
                    ResultItem nowItem = searchFirst(nextNode,str,index+1,tempStr);
                    if(nowItem!=null) return nowItem;
                    // A deeper branch found no word, so the last character is dropped before this
                    // node is checked as a leaf.
                    tempStr.setLength(tempStr.length()-1);
                }
            }
        }
        if(nowNode.isLeaf) {
            ResultItem nowItem = new ResultItem();
            nowItem.str = tempStr.toString();
            nowItem.index = index-nowItem.str.length();
            return nowItem;
        }
        return null;
    }

    // 先找出字符串中所有字典树能匹配到的，选取最长的，返回
    public String matchLongAndLastest(String str) {
        if(TextUtils.isEmpty(str)) return null;
        List<ResultItem> resultListCh = new ArrayList<>(); // 保存所有匹配到的结果
        String returnStr = null;
        // Results are appended in order of increasing start position.
        for(int i=0;i<str.length();i++) searchList(root,str,i,resultListCh,new StringBuffer());
        if(!resultListCh.isEmpty()) {
            // Collections.sort is stable, so items of equal length keep their start order after
            // sorting by length.
            Collections.sort(resultListCh,new Comparator<ResultItem>(){
                @Override
                public int compare(ResultItem o1, ResultItem o2) {
                    return (o1.str.length()-o2.str.length());
                }
            });
            int finalLen = str.length();
            // Scanning from the end gives the longest match, and among equal lengths the latest
            // one. With keys {"ab","bc","c"} and "abc", the order is c, ab, bc, so "bc" is
            // returned.
            for(int i=resultListCh.size()-1;i>=0;i--){
                // A one-character match counts only when the whole input is that one character;
                // otherwise the result is null.
                if(resultListCh.get(i).str.length()>1){ //取结果中最长的名称
                    returnStr = resultListCh.get(i).str;
                    break;
                } else if(finalLen==1&&resultListCh.get(i).str.equals(str))
                {
                    returnStr = resultListCh.get(i).str;
                    break;
                }
            }
        }
        return returnStr;
    }

    // 所有匹配结果
    public Set<String> matchAll(String str) {
        Set<String> returnSet = new HashSet<>();
        // Only the longest word from each start is kept, so with keys {"a","ab"} the input "ab"
        // yields {"ab"} and not "a".
        for(int i=0;i<str.length();i++) {
            ResultItem tmp = searchFirst(root,str,i,new StringBuffer());
            if(tmp!=null) {
                returnSet.add(tmp.str);
            }
        }
        return returnSet;
    }
}
