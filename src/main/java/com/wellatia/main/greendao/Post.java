package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDGROUP".
 */
public class Post {

    private Long id;
    private Integer typeId;
    private String title;
    private String body;
    private String author;
    private Integer views;
    private Integer likes;
    private Integer replies;
    private Integer shares;
    private Integer rank;
    private Integer score;
    private Integer flags;

    public Post() {
    }

    public Post(Long id, Integer typeId, String title, String body, String author, Integer views, Integer likes, Integer replies, Integer shares, Integer rank, Integer score, Integer flags) {
        this.id = id;
        this.typeId = typeId;
        this.title = title;
        this.body = body;
        this.author = author;
        this.views = views;
        this.likes = likes;
        this.replies = replies;
        this.shares = shares;
        this.rank = rank;
        this.score = score;
        this.flags = flags;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public Integer getReplies() {
        return replies;
    }

    public void setReplies(Integer replies) {
        this.replies = replies;
    }

    public Integer getShares() {
        return shares;
    }

    public void setShares(Integer shares) {
        this.shares = shares;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

}
